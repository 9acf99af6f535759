/*
 * Shows a dimmed loading dialog when a view is clicked. Two seconds later it hands that dialog to
 * a DelayedDialogAction whose code depends on the mode: 4 for mode 0 and 5 for any other mode.
 */
package app.listeners;

import android.app.Dialog;
import android.os.Handler;
import android.view.View;

import com.norraren.Scary.Clown.Scarykiller.Pennywisecallyou.OneActivity;
import com.norraren.Scary.Clown.Scarykiller.Pennywisecallyou.R;

import actions.DelayedDialogAction;

public final class LoadingClickListener implements View.OnClickListener {
    public final int mode;
    public final OneActivity activity;

    public LoadingClickListener(OneActivity activity, int mode) {
        this.mode = mode;
        this.activity = activity;
    }

    @Override
    public final void onClick(View view) {
        OneActivity oneActivity = this.activity;
        switch (this.mode) {
            case 0:
                Dialog dialog = new Dialog(oneActivity);
                // show() runs before setContentView. The loading layout is placed into the window
                // that is already showing, and then the window background is replaced with the dim
                // colour.
                dialog.show();
                dialog.setContentView(R.layout.dialog_loading);
                dialog.getWindow().setBackgroundDrawableResource(R.color.dialog_dim);
                // The no-argument Handler binds to the looper of the calling thread. That is the
                // UI thread that delivered the click, so the action runs there after 2000 ms.
                new Handler().postDelayed(new DelayedDialogAction(this, 4, dialog), 2000);
                return;
            default:
                Dialog dialog2 = new Dialog(oneActivity);
                dialog2.show();
                dialog2.setContentView(R.layout.dialog_loading);
                dialog2.getWindow().setBackgroundDrawableResource(R.color.dialog_dim);
                new Handler().postDelayed(new DelayedDialogAction(this, 5, dialog2), 2000);
                return;
        }
    }
}
