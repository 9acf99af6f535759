// Stand-in for the Google Mobile Ads SDK: a loaded app-open ad.
package com.google.android.gms.internal.ads;

import android.app.Activity;
import android.os.Handler;
import android.os.Looper;

import callbacks.ContentCallback;

public class O6 {
    public final Callbacks b = new Callbacks();

    public static class Callbacks {
        public ContentCallback j;
    }

    /** Posts onAdShown then onAdClosed to the callback in b.j. */
    public void b(Activity activity) {
        new Handler(Looper.getMainLooper()).post(() -> {
            ContentCallback cb = b.j;
            if (cb != null) {
                cb.onAdShown();
                cb.onAdClosed();
            }
        });
    }
}
