/*
 * Forwards the close and failed-show events of an app-open ad to AppOpenAdManager, to the listener
 * and to a fresh load. Both events take identical steps.
 */
package app.listeners;

import android.app.Activity;

import callbacks.ContentCallback;

public final class AdShowCallback extends ContentCallback {
    public final AppOpenAdManager manager;
    public final AdDismissedListener onDismissed;
    public final Activity activity;

    public AdShowCallback(Activity activity, AppOpenAdManager appOpenAdManager, AdDismissedListener adDismissedListener) {
        this.manager = appOpenAdManager;
        this.onDismissed = adDismissedListener;
        this.activity = activity;
    }

    @Override
    public final void onAdClosed() {
        // Both fields are reset before reloading. With appOpenAd still set, loadAd would skip a
        // still-fresh ad, and with isShowingAd still true, showAdIfAvailable would always return
        // early.
        AppOpenAdManager appOpenAdManager = this.manager;
        appOpenAdManager.appOpenAd = null;
        appOpenAdManager.isShowingAd = false;
        this.onDismissed.onAdDismissed();
        appOpenAdManager.loadAd(this.activity);
    }

    @Override
    public final void onShowFailed() {
        AppOpenAdManager appOpenAdManager = this.manager;
        appOpenAdManager.appOpenAd = null;
        appOpenAdManager.isShowingAd = false;
        this.onDismissed.onAdDismissed();
        appOpenAdManager.loadAd(this.activity);
    }

    @Override
    public final void onAdShown() {
    }
}
