/*
 * Links the consent update to ad startup: on success it calls MainApp.initMobileAds with the
 * context captured at construction. Nothing in this class reacts to a failed update.
 */
package consent;

import android.content.Context;

import com.norraren.Scary.Clown.Scarykiller.Pennywisecallyou.MainApp;

import updates.UpdateListener;

/**
 * Consent info is up to date: the ads may start.
 */
public final class ConsentUpdateSuccessListener implements UpdateListener {
    public final Context context;

    public ConsentUpdateSuccessListener(Context context) {
        this.context = context;
    }

    @Override
    public final void onConsentInfoUpdateSuccess() {
        MainApp.initMobileAds(this.context);
    }
}
