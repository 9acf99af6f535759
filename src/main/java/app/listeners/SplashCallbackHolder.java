package app.listeners;

import com.norraren.Scary.Clown.Scarykiller.Pennywisecallyou.SplashLoader;

import ads.AdLoadCallback;
import ads.AdShowCallback;

/**
 * Pairs a splash screen with an index for the ad load and show callbacks. It adds no methods of
 * its own.
 */
public final class SplashCallbackHolder implements AdLoadCallback, AdShowCallback {
    public final int index;
    public final SplashLoader splash;  // Reference back to our Activity

    public SplashCallbackHolder(SplashLoader splash, int index) {
        this.index = index;
        this.splash = splash;
    }
}
