// Stand-in for WorkManager's Trackers: the four device-state trackers of one application.
package trackers;

import android.content.Context;

import executor.TaskExecutor;

public final class Trackers {
    public static Trackers instance;
    public final BatteryChargingTracker batteryChargingTracker;
    public final BatteryNotLowTracker batteryNotLowTracker;
    public final StorageNotLowTracker storageNotLowTracker;
    public final NetworkStateTracker networkStateTracker;

    private Trackers(Context appContext) {
        batteryChargingTracker = new BatteryChargingTracker(appContext);
        batteryNotLowTracker = new BatteryNotLowTracker(appContext);
        storageNotLowTracker = new StorageNotLowTracker(appContext);
        networkStateTracker = new NetworkStateTracker(appContext);
    }

    // Rebuilt when the application context changes (Robolectric makes a new Application per test).
    public static synchronized Trackers getInstance(Context context, TaskExecutor taskExecutor) {
        Context appContext = context.getApplicationContext();
        if (instance == null || instance.networkStateTracker.appContext != appContext) {
            instance = new Trackers(appContext);
        }
        return instance;
    }
}
