/*
 * Runs a splash-screen check that leaves the splash only when the package hash verifies and a
 * network connection is present. If either check fails, it returns and the splash stays on screen.
 * Mode 0 first tries to show an ad when the Application is a MainApp. Every other mode opens the
 * next activity directly.
 */
package app.listeners;

import android.app.Application;

import com.norraren.Scary.Clown.Scarykiller.Pennywisecallyou.MainApp;
import com.norraren.Scary.Clown.Scarykiller.Pennywisecallyou.SplashLoader;

import startup.SplashInitCallback;

public final class SplashCheckRunnable implements Runnable {
    public final int mode;
    public final SplashLoader splash;

    public SplashCheckRunnable(SplashLoader splashLoader, int i) {
        this.mode = i;
        this.splash = splashLoader;
    }

    @Override
    public final void run() {
        final int i = this.mode;
        SplashLoader splashLoader = this.splash;
        switch (i) {
            case 0:
                int flag0 = SplashLoader.DEFAULT_FLAG;
                // && short-circuits, so isNetworkConnected is queried only after the hash check
                // has passed.
                if (splashLoader.verifyPackageHash() && splashLoader.isNetworkConnected()) {
                    Application application = splashLoader.getApplication();
                    // Only a MainApp carries adState, so mode 0 goes through showAdIfAvailable
                    // with a SplashInitCallback for this splash. Any other Application class skips
                    // the ad and opens the next activity at once.
                    if (application instanceof MainApp) {
                        ((MainApp) application).adState.showAdIfAvailable(splashLoader, new SplashInitCallback(splashLoader));
                    } else {
                        splashLoader.openNextActivity();
                    }
                    return;
                }
                return;
            // Modes 1, 2 and any other value all behave the same way: the two checks, then
            // openNextActivity, with no ad.
            case 1:
                int flag1 = SplashLoader.DEFAULT_FLAG;
                if (splashLoader.verifyPackageHash() && splashLoader.isNetworkConnected()) {
                    splashLoader.openNextActivity();
                    return;
                }
                return;
            case 2:
                int flag2 = SplashLoader.DEFAULT_FLAG;
                if (splashLoader.verifyPackageHash() && splashLoader.isNetworkConnected()) {
                    splashLoader.openNextActivity();
                    return;
                }
                return;
            default:
                int flag3 = SplashLoader.DEFAULT_FLAG;
                if (splashLoader.verifyPackageHash() && splashLoader.isNetworkConnected()) {
                    splashLoader.openNextActivity();
                    return;
                }
                return;
        }
    }
}
