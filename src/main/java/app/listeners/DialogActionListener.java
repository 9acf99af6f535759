/*
 * Handles a press on a dialog button by switching on an action code fixed at construction. Code 0
 * opens this app's own store listing, code 1 closes the app's screens, and any other code resets
 * the chat screen and then continues through an ad. The stored activity is cast to the screen type
 * each code expects, so the code and the activity passed in must match, or onClick throws
 * ClassCastException. Every path closes the dialog before it does anything else that lasts.
 */
package app.listeners;

import android.content.ActivityNotFoundException;
import android.content.DialogInterface;
import android.content.Intent;
import android.net.Uri;
import android.view.View;

import com.norraren.Scary.Clown.Scarykiller.Pennywisecallyou.ChatActivity;
import com.norraren.Scary.Clown.Scarykiller.Pennywisecallyou.OneActivity;

import base.ActivityBase;

public final class DialogActionListener implements DialogInterface.OnClickListener {
    /**
     * There is no range check: 0 and 1 have their own branches, and every other value, such as 2
     * or -1, goes to the chat reset branch.
     */
    public final int action;
    public final ActivityBase activity;

    public DialogActionListener(ActivityBase activity, int action) {
        this.action = action;
        this.activity = activity;
    }

    @Override
    public final void onClick(DialogInterface dialogInterface, int which) {
        int action = this.action;
        ActivityBase activity = this.activity;
        switch (action) {
            case 0: {
                OneActivity oneActivity = (OneActivity) activity;
                String packageName = oneActivity.getPackageName();
                try {
                    // The market scheme is tried first so that a store app handles the link. If no
                    // installed app can handle it, startActivity throws ActivityNotFoundException,
                    // and the catch retries with the web address for the same package id.
                    oneActivity.startActivity(new Intent("android.intent.action.VIEW", Uri.parse("market://details?id=" + packageName)));
                } catch (ActivityNotFoundException e) {
                    oneActivity.startActivity(new Intent("android.intent.action.VIEW", Uri.parse("http://play.google.com/store/apps/details?id=" + packageName)));
                }
                // Runs after the intent has launched on either path, market or web.
                dialogInterface.dismiss();
                return;
            }
            case 1: {
                OneActivity oneActivity2 = (OneActivity) activity;
                // Uses cancel rather than dismiss, so any cancel listener on the dialog also runs
                // before the screens close.
                dialogInterface.cancel();
                // finishAffinity finishes this activity and the activities below it in the task
                // that share its affinity, not just the current screen.
                oneActivity2.finishAffinity();
                return;
            }
            default: {
                // Reached for every action other than 0 and 1, so those listeners must be built
                // with a ChatActivity.
                ChatActivity chatActivity = (ChatActivity) activity;
                dialogInterface.dismiss();

                // Show the placeholder frames again
                chatActivity.placeholderFrame1.setVisibility(View.VISIBLE);
                chatActivity.placeholderFrame2.setVisibility(View.VISIBLE);
                chatActivity.placeholderFrame3.setVisibility(View.VISIBLE);
                chatActivity.placeholderFrame4.setVisibility(View.VISIBLE);
                chatActivity.placeholderFrame5.setVisibility(View.VISIBLE);
                chatActivity.placeholderFrame6.setVisibility(View.VISIBLE);
                chatActivity.placeholderFrame7.setVisibility(View.VISIBLE);
                chatActivity.placeholderFrame8.setVisibility(View.VISIBLE);
                chatActivity.placeholderFrame9.setVisibility(View.VISIBLE);
                chatActivity.placeholderFrame10.setVisibility(View.VISIBLE);
                chatActivity.placeholderFrame11.setVisibility(View.VISIBLE);
                chatActivity.placeholderFrame12.setVisibility(View.VISIBLE);
                chatActivity.placeholderFrame13.setVisibility(View.VISIBLE);
                chatActivity.placeholderFrame14.setVisibility(View.VISIBLE);
                chatActivity.placeholderFrame15.setVisibility(View.VISIBLE);

                // Hide the choice panels and section layouts
                chatActivity.choicePanel1.setVisibility(View.GONE);
                // Each choice panel is hidden together with the section layout of the same number,
                // 1 through 15, so only the placeholders shown above remain visible.
                chatActivity.sectionLayout1.setVisibility(View.GONE);

                chatActivity.choicePanel2.setVisibility(View.GONE);
                chatActivity.sectionLayout2.setVisibility(View.GONE);

                chatActivity.choicePanel3.setVisibility(View.GONE);
                chatActivity.sectionLayout3.setVisibility(View.GONE);

                chatActivity.choicePanel4.setVisibility(View.GONE);
                chatActivity.sectionLayout4.setVisibility(View.GONE);

                chatActivity.choicePanel5.setVisibility(View.GONE);
                chatActivity.sectionLayout5.setVisibility(View.GONE);

                chatActivity.choicePanel6.setVisibility(View.GONE);
                chatActivity.sectionLayout6.setVisibility(View.GONE);

                chatActivity.choicePanel7.setVisibility(View.GONE);
                chatActivity.sectionLayout7.setVisibility(View.GONE);

                chatActivity.choicePanel8.setVisibility(View.GONE);
                chatActivity.sectionLayout8.setVisibility(View.GONE);

                chatActivity.choicePanel9.setVisibility(View.GONE);
                chatActivity.sectionLayout9.setVisibility(View.GONE);

                chatActivity.choicePanel10.setVisibility(View.GONE);
                chatActivity.sectionLayout10.setVisibility(View.GONE);

                chatActivity.choicePanel11.setVisibility(View.GONE);
                chatActivity.sectionLayout11.setVisibility(View.GONE);

                chatActivity.choicePanel12.setVisibility(View.GONE);
                chatActivity.sectionLayout12.setVisibility(View.GONE);

                chatActivity.choicePanel13.setVisibility(View.GONE);
                chatActivity.sectionLayout13.setVisibility(View.GONE);

                chatActivity.choicePanel14.setVisibility(View.GONE);
                chatActivity.sectionLayout14.setVisibility(View.GONE);

                chatActivity.choicePanel15.setVisibility(View.GONE);
                chatActivity.sectionLayout15.setVisibility(View.GONE);

                // Runs last, so whatever opens next does so after the layout has been reset.
                chatActivity.showAdThenOpen();
                return;
            }
        }
    }
}
