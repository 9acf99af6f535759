// Stand-in for AndroidX ViewCompat: no view handles unhandled key events first.
package views;

import android.view.KeyEvent;
import android.view.View;

import java.util.WeakHashMap;

public final class ViewHelper {
    public static final WeakHashMap weakViewMap = new WeakHashMap();

    public static boolean dispatchUnhandledKeyEventBeforeHierarchy(View view, KeyEvent event) {
        // AndroidX gives false only from API 28, and below that views with listeners may handle
        // the event.
        return false;
    }
}
