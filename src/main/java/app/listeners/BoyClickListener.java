/*
 * Click handler for ActivityBoy. Action id 0 and every other id lead to the same openAppPage call,
 * so the id passed at construction never changes what a click does.
 */
package app.listeners;

import android.view.View;

import com.norraren.Scary.Clown.Scarykiller.Pennywisecallyou.ActivityBoy;

public final class BoyClickListener implements View.OnClickListener {
    public final int actionId;
    public final ActivityBoy activity;

    public BoyClickListener(ActivityBoy activity, int actionId) {
        this.actionId = actionId;
        this.activity = activity;
    }

    @Override
    public final void onClick(View view) {
        int actionId = this.actionId;
        ActivityBoy activity = this.activity;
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
