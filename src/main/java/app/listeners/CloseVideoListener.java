/*
 * Leaves the video screen for the chat screen, going through the interstitial when MainApp holds
 * one. With an ad, navigation after the ad is left to AdDismissCallback with code 1. Without one,
 * ChatActivity starts and the video screen finishes, so it leaves the back stack.
 */
package app.listeners;

import android.content.Intent;
import android.view.View;

import com.norraren.Scary.Clown.Scarykiller.Pennywisecallyou.Accpt_video;
import com.norraren.Scary.Clown.Scarykiller.Pennywisecallyou.ChatActivity;
import com.norraren.Scary.Clown.Scarykiller.Pennywisecallyou.MainApp;

/**
 * Accpt_video's close: a loaded interstitial is shown (its close opens the chat), else the chat
 * opens at once.
 */
public final class CloseVideoListener implements View.OnClickListener {
    public final Accpt_video video;

    public CloseVideoListener(Accpt_video video) {
        this.video = video;
    }

    @Override
    public final void onClick(View view) {
        Accpt_video video = this.video;
        if (MainApp.interstitialAd != null) {
            MainApp.interstitialAd.show(video);
            MainApp.interstitialAd.setContentCallback(new AdDismissCallback(video, 1));
        } else {
            video.startActivity(new Intent(video.getApplicationContext(), ChatActivity.class));
            video.finish();
        }
    }
}
