/*
 * Click handler for ActivityGirle. Whatever action id it was built with, the 0 branch and the
 * default both call openAppPage, so every click does the same thing. The id only selects between
 * two identical branches.
 */
package app.listeners;

import android.view.View;

import com.norraren.Scary.Clown.Scarykiller.Pennywisecallyou.ActivityGirle;

public final class GirlClickListener implements View.OnClickListener {
    public final int actionId;
    public final ActivityGirle activity;

    public GirlClickListener(ActivityGirle activity, int actionId) {
        this.actionId = actionId;
        this.activity = activity;
    }

    @Override
    public final void onClick(View view) {
        int actionId = this.actionId;
        ActivityGirle activity = this.activity;
        switch (actionId) {
            case 0:
                activity.openAppPage();
                return;
            default:
                activity.openAppPage();
                return;
        }
    }
}
