// Stand-in for WorkManager's battery-charging tracker: true while the battery charges or is full.
package trackers;

import android.content.Context;
import android.content.Intent;
import android.os.BatteryManager;

public final class BatteryChargingTracker extends BroadcastTracker {
    public BatteryChargingTracker(Context appContext) {
        // WorkManager listens for ACTION_CHARGING and ACTION_DISCHARGING from API 23, but this
        // always uses power connected and disconnected.
        super(appContext, Intent.ACTION_BATTERY_CHANGED, Intent.ACTION_POWER_CONNECTED, Intent.ACTION_POWER_DISCONNECTED);
    }

    @Override
    public Object readState(Intent intent) {
        String action = intent == null ? null : intent.getAction();
        if (Intent.ACTION_POWER_CONNECTED.equals(action) || Intent.ACTION_POWER_DISCONNECTED.equals(action)) {
            return Intent.ACTION_POWER_CONNECTED.equals(action);
        }
        return charging(intent);
    }

    // From an ACTION_BATTERY_CHANGED intent; false without one.
    public static boolean charging(Intent intent) {
        int status = intent == null ? -1 : intent.getIntExtra(BatteryManager.EXTRA_STATUS, -1);
        return status == BatteryManager.BATTERY_STATUS_CHARGING || status == BatteryManager.BATTERY_STATUS_FULL;
    }
}
