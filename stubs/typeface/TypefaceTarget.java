// Stand-in for the view a loaded font is applied to.
package typeface;

import android.graphics.Typeface;

public interface TypefaceTarget {
    void applyTypeface(Typeface typeface);
}
