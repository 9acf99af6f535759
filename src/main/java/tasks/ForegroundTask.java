/*
 * Runnable that asks the app's AppOpenAdManager to show on the current activity. Case 12 shares
 * the default label, so every code takes that path.
 */
package tasks;

import com.norraren.Scary.Clown.Scarykiller.Pennywisecallyou.MainApp;

/**
 * Code 12: the app came to the foreground, so the app-open ad is shown if one is ready.
 */
public final class ForegroundTask implements Runnable {
    public final int code;
    public final MainApp app;

    public ForegroundTask(int code, MainApp app) {
        this.code = code;
        this.app = app;
    }

    @Override
    public final void run() {
        MainApp app = this.app;
        switch (this.code) {
            case 12:
            default:
                // The empty lambda is the completion listener, so nothing runs after the ad flow
                // ends.
                app.adState.showAdIfAvailable(app.currentActivity, () -> { });
        }
    }
}
