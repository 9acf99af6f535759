// Stand-in for the Google Mobile Ads SDK: an interstitial ad.
package ads;

import adrequest.BuiltRequest;
import adtypes.LoadError;
import android.app.Activity;
import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import callbacks.ContentCallback;
import loading.LoadCallback;

public class InterstitialAd {
    public ContentCallback contentCallback;

    /** On the main looper: an empty unit id fails, any other loads an InterstitialAd. */
    public static void load(Context context, String adUnitId, BuiltRequest request, LoadCallback callback) {
        new Handler(Looper.getMainLooper()).post(() -> {
            if (adUnitId == null || adUnitId.isEmpty()) {
                callback.onLoadFailed(new LoadError("No ad unit id."));
            } else {
                callback.onLoaded(new InterstitialAd());
            }
        });
    }

    public void setContentCallback(ContentCallback callback) {
        contentCallback = callback;
    }

    /** Posts onAdShown then onAdClosed to the callback held when the task runs. */
    public void show(Activity activity) {
        // Nothing is displayed and close follows show at once; in the SDK the ad closes only when
        // the user dismisses it.
        new Handler(Looper.getMainLooper()).post(() -> {
            ContentCallback cb = contentCallback;
            if (cb != null) {
                cb.onAdShown();
                cb.onAdClosed();
            }
        });
    }
}
