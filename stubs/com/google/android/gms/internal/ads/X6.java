// Stand-in for the Google Mobile Ads SDK: the app-open ad loader.
package com.google.android.gms.internal.ads;

import adtypes.LoadError;
import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import loading.LoadCallback;

public class X6 {
    public final String adUnitId;
    public final LoadCallback callback;

    public X6(Context context, String adUnitId, Object payload, int orientation, LoadCallback callback) {
        this.adUnitId = adUnitId;
        this.callback = callback;
    }

    /** On the main looper: an empty unit id fails, any other loads an O6. */
    public void a() {
        new Handler(Looper.getMainLooper()).post(() -> {
            if (adUnitId == null || adUnitId.isEmpty()) {
                callback.onLoadFailed(new LoadError("No ad unit id."));
            } else {
                callback.onLoaded(new O6());
            }
        });
    }
}
