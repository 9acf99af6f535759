// Stand-in for AndroidX's KeyEventDispatcher.Component.
package views;

import android.view.KeyEvent;

public interface KeyEventComponent {
    boolean superDispatchKeyEvent(KeyEvent event);
}
