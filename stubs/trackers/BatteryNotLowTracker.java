// Stand-in for WorkManager's battery-not-low tracker: true above 15% charge or while charging.
package trackers;

import android.content.Context;
import android.content.Intent;
import android.os.BatteryManager;

public final class BatteryNotLowTracker extends BroadcastTracker {
    public BatteryNotLowTracker(Context appContext) {
        super(appContext, Intent.ACTION_BATTERY_CHANGED, Intent.ACTION_BATTERY_LOW, Intent.ACTION_BATTERY_OKAY);
    }

    @Override
    public Object readState(Intent intent) {
        String action = intent == null ? null : intent.getAction();
        if (Intent.ACTION_BATTERY_OKAY.equals(action)) {
            return true;
        }
        if (intent == null || Intent.ACTION_BATTERY_LOW.equals(action)) {
            return false;
        }
        float level = intent.getIntExtra(BatteryManager.EXTRA_LEVEL, -1) / (float) intent.getIntExtra(BatteryManager.EXTRA_SCALE, 100);
        // Plugged in or charging also counts, while WorkManager counts only above 15% or an
        // unknown battery status.
        return level > 0.15f || intent.getIntExtra(BatteryManager.EXTRA_PLUGGED, 0) != 0 || BatteryChargingTracker.charging(intent);
    }
}
