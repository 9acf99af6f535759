package app.listeners;

import com.norraren.Scary.Clown.Scarykiller.Pennywisecallyou.SplashLoader;

import http.ErrorListener;
import http.ResponseListener;

/**
 * Pairs a splash screen with an index as the remote-config request's response and error listener.
 * It adds no methods of its own.
 */
public final class SplashCallbackHolder implements ResponseListener, ErrorListener {
    public final int index;
    public final SplashLoader splash;  // Reference back to our Activity

    public SplashCallbackHolder(SplashLoader splash, int index) {
        this.index = index;
        this.splash = splash;
    }
}
