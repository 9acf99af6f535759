/*
 * Click handler for OneActivity. The 0 branch and the default both call openStorePage, so the
 * action id given at construction never changes what a click does, and every id opens the same
 * page.
 */
package app.listeners;

import android.view.View;

import com.norraren.Scary.Clown.Scarykiller.Pennywisecallyou.OneActivity;

public final class OneClickListener implements View.OnClickListener {
    public final int actionId;
    public final OneActivity activity;

    public OneClickListener(OneActivity activity, int actionId) {
        this.actionId = actionId;
        this.activity = activity;
    }

    @Override
    public final void onClick(View view) {
        int actionId = this.actionId;
        OneActivity activity = this.activity;
        switch (actionId) {
            case 0:
                activity.openStorePage();
                return;
            default:
                activity.openStorePage();
                return;
        }
    }
}
