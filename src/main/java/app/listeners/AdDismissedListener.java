/*
 * Called when the app-open ad step ends, shown or skipped.
 */
package app.listeners;

public interface AdDismissedListener {
    void onAdDismissed();
}
