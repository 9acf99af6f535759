// Stand-in for AndroidX ViewCompat's unhandled-key-event manager state.
package views;

import android.util.SparseArray;

import java.lang.ref.WeakReference;
import java.util.ArrayList;

/**
 * Fields only, unlike AndroidX's manager, which also dispatches unhandled key events.
 */
public class UnhandledKeyEventManager {
    public static final ArrayList viewsWithListeners = new ArrayList();
    public Object listenerViews;
    public SparseArray capturedKeys;
    public WeakReference lastDispatchedEvent;
}
