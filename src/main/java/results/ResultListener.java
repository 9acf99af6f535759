/*
 * Abstract listener with two hooks: one receives a text string and the other receives a
 * back-pressed handler.
 */
package results;

import callbacks.OnBackPressedHandler;

public abstract class ResultListener {
    public abstract void onText(String str);

    public abstract void onCallback(OnBackPressedHandler callback);
}
