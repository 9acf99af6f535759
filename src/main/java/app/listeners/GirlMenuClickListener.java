/*
 * Menu click handler for MainGirle, with an action id fixed at construction. Ids 0 to 2 set
 * screenType to 1 to 3 and then call showAdThenOpen. Id 3 views ContentCallback.linkUrl, id 4
 * opens the app's store listing, and any other id sends an install message as plain text.
 */
package app.listeners;

import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.net.Uri;
import android.view.View;

import callbacks.ContentCallback;

import com.norraren.Scary.Clown.Scarykiller.Pennywisecallyou.MainGirle;
import com.norraren.Scary.Clown.Scarykiller.Pennywisecallyou.R;

public final class GirlMenuClickListener implements View.OnClickListener {
    public final int actionId;
    public final MainGirle activity;

    public GirlMenuClickListener(MainGirle activity, int actionId) {
        this.actionId = actionId;
        this.activity = activity;
    }

    @Override
    public final void onClick(View view) {
        int actionId = this.actionId;
        MainGirle activity = this.activity;
        switch (actionId) {
            case 0:
                // screenType is stored before showAdThenOpen runs. Each id from 0 to 2 stores the
                // id plus one, so id 2 stores 3.
                activity.screenType = 1;
                activity.showAdThenOpen();
                return;
            case 1:
                activity.screenType = 2;
                activity.showAdThenOpen();
                return;
            case 2:
                activity.screenType = 3;
                activity.showAdThenOpen();
                return;
            case 3:
                activity.startActivity(new Intent("android.intent.action.VIEW", Uri.parse(ContentCallback.linkUrl)));
                return;
            case 4:
                // The market: URI needs an app that handles that scheme. Without one,
                // ActivityNotFoundException is caught and the same listing opens over http
                // instead.
                try {
                    activity.startActivity(new Intent("android.intent.action.VIEW", Uri.parse("market://details?id=" + activity.getPackageName())));
                    return;
                } catch (ActivityNotFoundException e) {
                    activity.startActivity(new Intent("android.intent.action.VIEW", Uri.parse("http://play.google.com/store/apps/details?id=" + activity.getPackageName())));
                    return;
                }
            default:
                // No catch surrounds this start, so on a device with no text/plain receiver,
                // ActivityNotFoundException leaves onClick.
                Intent intent = new Intent();
                intent.setAction("android.intent.action.SEND");
                intent.putExtra("android.intent.extra.TEXT", activity.getString(R.string.app_name) + " ** Install from this link : https://play.google.com/store/apps/details?id=" + activity.getPackageName());
                intent.setType("text/plain");
                activity.startActivity(intent);
                return;
        }
    }
}
