/*
 * Ends an interstitial ad shown from one of eight screens and routes the app onward. The kind
 * given at construction picks the class the stored ActivityBase is cast to: 0 Accept_Call, 1
 * Accpt_video, 2 ChatActivity, 3 MainActivity, 4 MainGirle, 5 OneActivity, 6 Waiting_Call, and any
 * other value Waiting_video. On close, each branch clears the shared MainApp.interstitialAd and
 * passes the activity to MainApp.initMobileAds, and some branches then move to another screen. On
 * a failed show, the shared ad is only cleared.
 */
package app.listeners;

import android.content.Intent;

import callbacks.ContentCallback;

import com.norraren.Scary.Clown.Scarykiller.Pennywisecallyou.Accept_Call;
import com.norraren.Scary.Clown.Scarykiller.Pennywisecallyou.Accpt_video;
import com.norraren.Scary.Clown.Scarykiller.Pennywisecallyou.ChatActivity;
import com.norraren.Scary.Clown.Scarykiller.Pennywisecallyou.MainActivity;
import com.norraren.Scary.Clown.Scarykiller.Pennywisecallyou.MainApp;
import com.norraren.Scary.Clown.Scarykiller.Pennywisecallyou.MainGirle;
import com.norraren.Scary.Clown.Scarykiller.Pennywisecallyou.OneActivity;
import com.norraren.Scary.Clown.Scarykiller.Pennywisecallyou.Waiting_Call;
import com.norraren.Scary.Clown.Scarykiller.Pennywisecallyou.Waiting_video;

import base.ActivityBase;

public final class AdDismissCallback extends ContentCallback {
    /**
     * Must match the real class of activity, because onAdClosed casts by kind. For example, kind 3
     * paired with an Accept_Call throws ClassCastException.
     */
    public final int kind;
    public final ActivityBase activity;

    public AdDismissCallback(ActivityBase activity, int kind) {
        this.kind = kind;
        this.activity = activity;
    }

    @Override
    public final void onAdClosed() {
        int kind = this.kind;
        ActivityBase activity = this.activity;
        // Every branch empties the shared ad slot first, so the ad that just closed is never
        // offered again, and only then hands the activity to initMobileAds.
        switch (kind) {
            case 0:
                MainApp.interstitialAd = null;
                MainApp.initMobileAds((Accept_Call) activity);
                return;
            // Accpt_video goes straight to ChatActivity and finishes itself, so pressing back does
            // not return to it.
            case 1:
                MainApp.interstitialAd = null;
                Accpt_video acceptVideo = (Accpt_video) activity;
                MainApp.initMobileAds(acceptVideo);
                acceptVideo.startActivity(new Intent(acceptVideo.getApplicationContext(), ChatActivity.class));
                acceptVideo.finish();
                return;
            // ChatActivity here and OneActivity in kind 5 open the next screen but stay in the
            // back stack, while kinds 3 and 4 also finish.
            case 2:
                MainApp.interstitialAd = null;
                ChatActivity chatActivity = (ChatActivity) activity;
                MainApp.initMobileAds(chatActivity);
                chatActivity.openNextScreen();
                return;
            case 3:
                MainApp.interstitialAd = null;
                MainActivity mainActivity = (MainActivity) activity;
                MainApp.initMobileAds(mainActivity);
                mainActivity.openNextScreen();
                mainActivity.finish();
                return;
            case 4:
                MainApp.interstitialAd = null;
                MainGirle mainGirle = (MainGirle) activity;
                MainApp.initMobileAds(mainGirle);
                mainGirle.openNextScreen();
                mainGirle.finish();
                return;
            case 5:
                MainApp.interstitialAd = null;
                OneActivity oneActivity = (OneActivity) activity;
                MainApp.initMobileAds(oneActivity);
                oneActivity.openNextScreen();
                return;
            case 6:
                MainApp.interstitialAd = null;
                MainApp.initMobileAds((Waiting_Call) activity);
                return;
            default:
                MainApp.interstitialAd = null;
                MainApp.initMobileAds((Waiting_video) activity);
                return;
        }
    }

    @Override
    public final void onShowFailed() {
        switch (this.kind) {
            case 0:
                MainApp.interstitialAd = null;
                return;
            case 1:
                MainApp.interstitialAd = null;
                return;
            case 2:
                MainApp.interstitialAd = null;
                return;
            case 3:
                MainApp.interstitialAd = null;
                return;
            case 4:
                MainApp.interstitialAd = null;
                return;
            case 5:
                MainApp.interstitialAd = null;
                return;
            case 6:
                MainApp.interstitialAd = null;
                return;
            default:
                MainApp.interstitialAd = null;
                return;
        }
    }

    @Override
    public final void onAdShown() {
    }
}
