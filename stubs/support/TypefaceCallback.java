// Stand-in for AndroidX's font-load callback: holds the view the font goes to.
package support;

import typeface.TypefaceTarget;

public class TypefaceCallback {
    public TypefaceTarget target;
}
