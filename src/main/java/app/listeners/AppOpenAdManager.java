/*
 * Holds at most one app-open ad with its load time, loads one on demand and shows it over an
 * activity. loadAd sets isLoading and passes an AppOpenLoadCallback that later stores the ad and
 * clears the flag. showAdIfAvailable either shows a fresh cached ad with an AdShowCallback
 * attached, or notifies the listener at once and starts a load.
 */
package app.listeners;

import adtypes.LoadRequest;

import android.app.Activity;
import android.content.Context;

import callbacks.ContentCallback;

import checks.Checks;

import client.ClientExecutors;

import com.google.android.gms.internal.ads.B8;
import com.google.android.gms.internal.ads.F8;
import com.google.android.gms.internal.ads.O6;
import com.google.android.gms.internal.ads.X6;
import com.google.android.gms.internal.ads.e9;

import flags.FlagRegistry;

import java.util.Date;

import options.RequestOptions;

import requests.OptionsRequest;

import tasks.LoadTask;

public final class AppOpenAdManager {
    public O6 appOpenAd;
    /**
     * Set when a request starts and cleared by AppOpenLoadCallback, so overlapping loadAd calls
     * return early.
     */
    public boolean isLoading;
    public boolean isShowingAd;
    /**
     * Milliseconds since the epoch of the last successful load.
     */
    public long loadTime;

    public final void loadAd(Context context) {
        if (this.isLoading) {
            return;
        }
        // A cached ad is reused for up to four hours.
        if (this.appOpenAd == null || new Date().getTime() - this.loadTime >= 14400000) {
            this.isLoading = true;
            RequestOptions options = new RequestOptions(3, 0);
            LoadRequest request = new OptionsRequest(options);
            String adUnitId = ContentCallback.appOpenUnitId;
            AppOpenLoadCallback appOpenLoadCallback = new AppOpenLoadCallback(this);
            // The arguments and the main thread are checked before either loading route is chosen.
            Checks.requireNonNull(context, "Context cannot be null.");
            Checks.requireNonNull(adUnitId, "adUnitId cannot be null.");
            Checks.requireMainThread("#008 Must be called on the main UI thread.");
            F8.a(context);
            // When both Boolean checks pass, a LoadTask runs on the background executor. Otherwise
            // the load starts directly below, on this thread.
            if (((Boolean) e9.d.m()).booleanValue()) {
                B8 flag = F8.ka;
                FlagRegistry registry = FlagRegistry.instance;
                if (((Boolean) registry.store.get(flag)).booleanValue()) {
                    ClientExecutors.background.execute(new LoadTask(context, adUnitId, request, appOpenLoadCallback, 4, 0));
                    return;
                }
            }
            new X6(context, adUnitId, request.payload, 3, appOpenLoadCallback).a();
        }
    }

    public final void showAdIfAvailable(Activity activity, AdDismissedListener adDismissedListener) {
        if (this.isShowingAd) {
            return;
        }
        // Same staleness test as loadAd. An ad loaded at 1,000 ms and checked at 14,401,000 ms
        // gives a difference of exactly 14,400,000, which counts as expired.
        if (this.appOpenAd == null || new Date().getTime() - this.loadTime >= 14400000) {
            adDismissedListener.onAdDismissed();
            loadAd(activity);
            return;
        }
        O6 ad = this.appOpenAd;
        AdShowCallback adShowCallback = new AdShowCallback(activity, this, adDismissedListener);
        ad.b.j = adShowCallback;
        // Raised before the show call, so a repeated call while the ad is up returns at the top.
        this.isShowingAd = true;
        ad.b(activity);
    }
}
