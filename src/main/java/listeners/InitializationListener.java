/*
 * Holds no state; completion is a no-op, so nothing waits on it.
 */
package listeners;

/**
 * Told when the ads initialisation completes; the app needs nothing then.
 */
public final class InitializationListener {
    public void onInitializationComplete() {
    }
}
