package consent;

import android.content.Context;

import com.norraren.Scary.Clown.Scarykiller.Pennywisecallyou.MainApp;

import updates.UpdateListener;

/**
 * Consent info is up to date: the ads may start.
 */
public final class ConsentForm implements UpdateListener {
    public final Context context;

    public ConsentForm(Context context) {
        this.context = context;
    }

    @Override
    public final void onConsentInfoUpdateSuccess() {
        MainApp.initMobileAds(this.context);
    }
}
