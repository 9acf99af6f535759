/*
 * Links the end of the app-open ad flow to splash navigation. The dismissal event only forwards to
 * SplashLoader.openNextActivity, with no check of how the ad ended.
 */
package startup;

import app.listeners.AdDismissedListener;

import com.norraren.Scary.Clown.Scarykiller.Pennywisecallyou.SplashLoader;

/**
 * When the app-open ad flow ends, the splash opens the next screen.
 */
public final class SplashInitCallback implements AdDismissedListener {
    public final SplashLoader splash;

    public SplashInitCallback(SplashLoader splash) {
        this.splash = splash;
    }

    @Override
    public final void onAdDismissed() {
        this.splash.openNextActivity();
    }
}
