/*
 * Runnable that closes the loading dialog on OneActivity and moves on. It records the user's pick
 * on the activity first, then either hands control to the shared interstitial or calls
 * openNextScreen directly. The only shared state it touches is MainApp.interstitialAd.
 */
package actions;

import android.app.Dialog;

import app.listeners.AdDismissCallback;
import app.listeners.LoadingClickListener;

import com.norraren.Scary.Clown.Scarykiller.Pennywisecallyou.MainApp;
import com.norraren.Scary.Clown.Scarykiller.Pennywisecallyou.OneActivity;

/**
 * Ends the loading dialog: code 4 picks the boy (choice 1), code 5 the girl (choice 2), then the
 * interstitial is shown if one is loaded, else the next screen opens.
 */
public final class DelayedDialogAction implements Runnable {
    public final LoadingClickListener listener;
    public final int code;
    public final Dialog dialog;

    public DelayedDialogAction(LoadingClickListener listener, int code, Dialog dialog) {
        this.listener = listener;
        this.code = code;
        this.dialog = dialog;
    }

    @Override
    public final void run() {
        this.dialog.dismiss();
        OneActivity activity = this.listener.activity;
        // Any code other than 4 maps to choice 2, not only 5. The choice is set before either
        // branch, so it is in place whether the ad path or openNextScreen continues.
        activity.choice = this.code == 4 ? 1 : 2;
        if (MainApp.interstitialAd != null) {
            MainApp.interstitialAd.show(activity);
            // The content callback is attached after show is called. The AdDismissCallback built
            // with this activity and code 5 handles what follows the ad.
            MainApp.interstitialAd.setContentCallback(new AdDismissCallback(activity, 5));
        } else {
            activity.openNextScreen();
        }
    }
}
