// Part of a small image loader standing in for Glide: centre crop to a square of the shorter side.
package imageops;

import android.graphics.Bitmap;

public class CropTransformation implements BitmapTransformation {
    @Override
    public Bitmap apply(Bitmap source) {
        int size = Math.min(source.getWidth(), source.getHeight());
        return Bitmap.createBitmap(source, (source.getWidth() - size) / 2, (source.getHeight() - size) / 2, size, size);
    }
}
