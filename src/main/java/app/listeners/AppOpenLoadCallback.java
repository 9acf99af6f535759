/*
 * Reports a load result back to its AppOpenAdManager. Success stores the ad and stamps loadTime
 * for the four-hour check. Failure only clears isLoading, so the next loadAd call can retry.
 */
package app.listeners;

import adtypes.LoadError;

import com.google.android.gms.internal.ads.O6;

import java.util.Date;

import loading.LoadCallback;

public final class AppOpenLoadCallback extends LoadCallback {
    public final AppOpenAdManager owner;

    public AppOpenLoadCallback(AppOpenAdManager appOpenAdManager) {
        this.owner = appOpenAdManager;
    }

    @Override
    public final void onLoaded(Object obj) {
        O6 ad = (O6) obj;
        AppOpenAdManager appOpenAdManager = this.owner;
        appOpenAdManager.appOpenAd = ad;
        appOpenAdManager.isLoading = false;
        appOpenAdManager.loadTime = new Date().getTime();
    }

    @Override
    public final void onLoadFailed(LoadError error) {
        this.owner.isLoading = false;
    }
}
