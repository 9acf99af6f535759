// Stand-in for WorkManager's broadcast-receiver tracker: reads its state from broadcasts of the given actions.
package trackers;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;

public abstract class BroadcastTracker extends ConstraintTracker {
    public final IntentFilter filter = new IntentFilter();
    public final BroadcastReceiver receiver = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {
            setState(readState(intent));
        }
    };

    public BroadcastTracker(Context appContext, String... actions) {
        super(appContext);
        for (String action : actions) {
            filter.addAction(action);
        }
    }

    // The state a received (or sticky) intent gives; intent is null when no sticky one is there.
    public abstract Object readState(Intent intent);

    @Override
    public Object getInitialState() {
        return readState(appContext.registerReceiver(null, filter));
    }

    @Override
    public void startTracking() {
        appContext.registerReceiver(receiver, filter);
    }

    @Override
    public void stopTracking() {
        appContext.unregisterReceiver(receiver);
    }
}
