/*
 * Exit-confirm button handler for OneActivity. It cancels the dialog first and then calls
 * finishAffinity, which finishes this activity and all activities below it in the current task
 * that share its affinity.
 */
package app.listeners;

import android.app.Activity;
import android.app.AlertDialog;
import android.view.View;

import com.norraren.Scary.Clown.Scarykiller.Pennywisecallyou.OneActivity;

public final class ExitConfirmListener implements View.OnClickListener {
    public final OneActivity activity;
    public final AlertDialog dialog;

    public ExitConfirmListener(OneActivity activity, AlertDialog dialog) {
        this.activity = activity;
        this.dialog = dialog;
    }

    @Override
    public final void onClick(View view) {
        Activity activity = this.activity;
        this.dialog.cancel();
        activity.finishAffinity();
    }
}
