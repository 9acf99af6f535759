/*
 * Handles the two buttons of the waiting-video screen, with the mode fixed at construction.
 * Accepting starts the Accpt_video screen. Declining shows the interstitial held statically in
 * MainApp when one exists and attaches an AdDismissCallback with code 7; otherwise it calls
 * initMobileAds. In both cases the screen then finishes.
 */
package app.listeners;

import android.content.Intent;
import android.view.View;

import com.norraren.Scary.Clown.Scarykiller.Pennywisecallyou.Accpt_video;
import com.norraren.Scary.Clown.Scarykiller.Pennywisecallyou.MainApp;
import com.norraren.Scary.Clown.Scarykiller.Pennywisecallyou.Waiting_video;

import ads.InterstitialAd;

/**
 * Mode 0 accepts the video call and any other value declines it. Both paths stop, release and null
 * videoPlayer when it is still set, so a second quick tap finds nothing to release.
 */
public final class WaitingVideoAcceptListener implements View.OnClickListener {
    public final int mode;
    public final Waiting_video video;

    public WaitingVideoAcceptListener(Waiting_video video, int mode) {
        this.mode = mode;
        this.video = video;
    }

    @Override
    public final void onClick(View view) {
        Waiting_video waiting_video = this.video;
        switch (this.mode) {
            case 0:
                // The explicit intent is built with the application context, but startActivity is
                // called on the activity, so no new-task flag is needed.
                waiting_video.startActivity(new Intent(waiting_video.getApplicationContext(), Accpt_video.class));
                if (waiting_video.videoPlayer != null) {
                    waiting_video.videoPlayer.stop();
                    waiting_video.videoPlayer.release();
                    waiting_video.videoPlayer = null;
                }
                waiting_video.finish();
                return;
            default:
                InterstitialAd interstitialAd = MainApp.interstitialAd;
                if (interstitialAd != null) {
                    interstitialAd.show(waiting_video);
                    // The content callback is attached through the static field after show(). This
                    // screen passes code 7; the call screen passes 6.
                    MainApp.interstitialAd.setContentCallback(new AdDismissCallback(waiting_video, 7));
                } else {
                    // With no ad available, nothing is shown on this tap. initMobileAds receives
                    // this screen, and the decline goes on without waiting.
                    MainApp.initMobileAds(waiting_video);
                }
                if (waiting_video.videoPlayer != null) {
                    waiting_video.videoPlayer.stop();
                    waiting_video.videoPlayer.release();
                    waiting_video.videoPlayer = null;
                }
                waiting_video.finish();
                return;
        }
    }
}
