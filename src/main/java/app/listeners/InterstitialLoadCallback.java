/*
 * Receives the outcome of an interstitial load and keeps MainApp.interstitialAd in step with it;
 * other screens test that field for null before showing. A failure with a non-empty
 * consentResetKey also wipes stored consent: the form holder, the keys recorded as written, the
 * consent preferences and the requested flag. It then reruns MainApp.initAdManager with the
 * context saved at construction.
 */
package app.listeners;

import adtypes.LoadError;

import ads.InterstitialAd;

import android.content.Context;

import callbacks.ContentCallback;

import com.norraren.Scary.Clown.Scarykiller.Pennywisecallyou.MainApp;

import consent.ConsentState;
import consent.ConsentStorage;
import consent.ConsentUtils;

import java.util.HashSet;

import loading.LoadCallback;

/**
 * Interstitial load callback. On success the ad is stored in MainApp.interstitialAd, and on
 * failure it ends cleared.
 */
public final class InterstitialLoadCallback extends LoadCallback {
    public final Context context;

    public InterstitialLoadCallback(Context context) {
        this.context = context;
    }

    @Override
    public final void onLoaded(Object obj) {
        // Overwrites any ad already stored.
        MainApp.interstitialAd = (InterstitialAd) obj;
    }

    @Override
    public final void onLoadFailed(LoadError error) {
        // With an empty consentResetKey, a failed load only clears the ad. Otherwise the stored
        // consent data is wiped and the ad manager is set up again.
        if (ContentCallback.consentResetKey.isEmpty()) {
            MainApp.interstitialAd = null;
            return;
        }
        // Clear the stored consent data before setting ads up again.
        ConsentState consentState = MainApp.consentState;
        consentState.formHolder.current.set(null);
        ConsentStorage storage = consentState.storage;
        HashSet writtenKeys = storage.writtenKeys;
        // The keys are removed from the app before the set is cleared, so the removal still sees
        // every recorded key.
        ConsentUtils.removeKeys(storage.app, writtenKeys);
        writtenKeys.clear();
        // apply writes to disk in the background, but the removals are visible in memory at once.
        storage.prefs.edit().remove("stored_info").remove("consent_status").remove("consent_type").remove("privacy_options_requirement_status").remove("is_pub_misconfigured").remove("written_values").apply();
        // The flag is cleared under consentState.lock before initAdManager runs, so setup starts
        // from an unrequested state.
        synchronized (consentState.lock) {
            consentState.requested = false;
        }
        MainApp.initAdManager(this.context);
        // The ad is cleared after initAdManager, so it is null on return whichever branch ran.
        MainApp.interstitialAd = null;
    }
}
