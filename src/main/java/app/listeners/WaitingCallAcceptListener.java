/*
 * Handles the two buttons of the waiting-call screen, with the mode fixed at construction.
 * Accepting starts the Accept_Call screen. Declining shows the interstitial held statically in
 * MainApp when one exists and attaches an AdDismissCallback with code 6; otherwise it calls
 * initMobileAds. In both cases the screen then finishes.
 */
package app.listeners;

import android.content.Intent;
import android.view.View;

import com.norraren.Scary.Clown.Scarykiller.Pennywisecallyou.Accept_Call;
import com.norraren.Scary.Clown.Scarykiller.Pennywisecallyou.MainApp;
import com.norraren.Scary.Clown.Scarykiller.Pennywisecallyou.Waiting_Call;

import ads.InterstitialAd;

/**
 * Mode 0 accepts the call and any other value declines it. Both paths stop, release and null
 * ringtonePlayer when it is still set, so a second quick tap finds nothing to release.
 */
public final class WaitingCallAcceptListener implements View.OnClickListener {
    public final int mode;
    public final Waiting_Call call;

    public WaitingCallAcceptListener(Waiting_Call call, int mode) {
        this.mode = mode;
        this.call = call;
    }

    @Override
    public final void onClick(View view) {
        Waiting_Call waiting_Call = this.call;
        switch (this.mode) {
            case 0:
                // The explicit intent is built with the application context, but startActivity is
                // called on the activity, so no new-task flag is needed.
                waiting_Call.startActivity(new Intent(waiting_Call.getApplicationContext(), Accept_Call.class));
                if (waiting_Call.ringtonePlayer != null) {
                    waiting_Call.ringtonePlayer.stop();
                    waiting_Call.ringtonePlayer.release();
                    waiting_Call.ringtonePlayer = null;
                }
                waiting_Call.finish();
                return;
            default:
                InterstitialAd interstitialAd = MainApp.interstitialAd;
                if (interstitialAd != null) {
                    interstitialAd.show(waiting_Call);
                    // The content callback is attached through the static field after show(). This
                    // screen passes code 6; the video screen passes 7.
                    MainApp.interstitialAd.setContentCallback(new AdDismissCallback(waiting_Call, 6));
                } else {
                    // With no ad available, nothing is shown on this tap. initMobileAds receives
                    // this screen, and the decline goes on without waiting.
                    MainApp.initMobileAds(waiting_Call);
                }
                if (waiting_Call.ringtonePlayer != null) {
                    waiting_Call.ringtonePlayer.stop();
                    waiting_Call.ringtonePlayer.release();
                    waiting_Call.ringtonePlayer = null;
                }
                waiting_Call.finish();
                return;
        }
    }
}
