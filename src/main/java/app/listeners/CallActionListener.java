/*
 * Click handler for the Accept_Call screen, with an action id fixed at construction. Id 0 closes
 * the screen: it shows the shared interstitial when present or calls MainApp.initMobileAds when
 * not, releases the ringtone, stops the timer and finishes. Id 1 stops the ringtone and the timer,
 * id 2 stops only the ringtone, and any other id shares an install message.
 */
package app.listeners;

import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.view.View;
import android.widget.Toast;

import ads.InterstitialAd;

import com.norraren.Scary.Clown.Scarykiller.Pennywisecallyou.Accept_Call;
import com.norraren.Scary.Clown.Scarykiller.Pennywisecallyou.MainApp;
import com.norraren.Scary.Clown.Scarykiller.Pennywisecallyou.R;

public final class CallActionListener implements View.OnClickListener {
    public final int actionId;
    public final Accept_Call activity;

    public CallActionListener(Accept_Call activity, int actionId) {
        this.actionId = actionId;
        this.activity = activity;
    }

    @Override
    public final void onClick(View view) {
        int actionId = this.actionId;
        Accept_Call activity = this.activity;
        switch (actionId) {
            case 0:
                InterstitialAd interstitialAd = MainApp.interstitialAd;
                if (interstitialAd != null) {
                    interstitialAd.show(activity);
                    // Kind 0 makes AdDismissCallback cast the activity back to Accept_Call when
                    // the ad closes.
                    MainApp.interstitialAd.setContentCallback(new AdDismissCallback(activity, 0));
                } else {
                    MainApp.initMobileAds(activity);
                }
                // Only this path releases and nulls the player, since the activity is finishing.
                // Ids 1 and 2 only stop it and leave the object in place.
                if (activity.ringtonePlayer != null) {
                    activity.ringtonePlayer.stop();
                    activity.ringtonePlayer.release();
                    activity.ringtonePlayer = null;
                }
                // callTimer is used without a null check, so it must be set before any click
                // reaches ids 0 or 1.
                activity.callTimer.stop();
                activity.finish();
                return;
            case 1:
                if (activity.ringtonePlayer != null) {
                    activity.ringtonePlayer.stop();
                }
                activity.callTimer.stop();
                return;
            case 2:
                if (activity.ringtonePlayer != null) {
                    activity.ringtonePlayer.stop();
                }
                return;
            default:
                Intent intent = new Intent();
                intent.setAction("android.intent.action.SEND");
                intent.putExtra("android.intent.extra.TEXT", activity.getString(R.string.app_name) + " ** Install from this link : https://play.google.com/store/apps/details?id=" + activity.getPackageName());
                intent.setType("text/plain");
                // A toast replaces ActivityNotFoundException when no app accepts the text share.
                try {
                    activity.startActivity(intent);
                } catch (ActivityNotFoundException e) {
                    Toast.makeText(activity, "There is no app available for this task", Toast.LENGTH_LONG).show();
                }
                return;
        }
    }
}
