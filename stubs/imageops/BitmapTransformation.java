// Part of a small image loader standing in for Glide: a step applied to the decoded bitmap.
package imageops;

import android.graphics.Bitmap;

public interface BitmapTransformation {
    Bitmap apply(Bitmap source);
}
