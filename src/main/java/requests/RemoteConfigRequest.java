/*
 * Fetches the splash screen's remote config and turns failures into the splash's retry chain. The
 * error listener is cast to a SplashCallbackHolder, whose index tells which attempt failed and
 * whose splash field is acted on.
 */
package requests;

import android.os.Handler;
import android.os.Looper;
import app.listeners.SplashCallbackHolder;
import app.listeners.SplashCheckRunnable;
import http.ErrorListener;
import http.ResponseListener;
import httpjson.JsonHttpRequest;

/** The splash's remote-config GET; the reply (a JSONObject) is handled in DispatchTask kind 10. */
public final class RemoteConfigRequest extends JsonHttpRequest {
    private final ErrorListener errorListener;

    public RemoteConfigRequest(String url, ResponseListener listener, ErrorListener errorListener) {
        super(url);
        this.listener = listener;
        this.errorListener = errorListener;
    }

    // Main endpoint failed (index 1): try the backup. Backup failed (index 3): the splash check in 3 s.
    @Override
    public void deliverError() {
        // Any other ErrorListener passed to the constructor makes this cast throw
        // ClassCastException.
        SplashCallbackHolder holder = (SplashCallbackHolder) errorListener;
        if (holder.index == 1) {
            holder.splash.requestFallbackConfig();
        } else if (holder.index == 3) {
            // Posted to the main looper, so the check runs on the UI thread even when the error
            // arrives on another thread.
            new Handler(Looper.getMainLooper()).postDelayed(new SplashCheckRunnable(holder.splash, 1), 3000);
        }
    }
}
