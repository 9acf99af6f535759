// Stand-in for WorkManager's storage-not-low tracker: false after ACTION_DEVICE_STORAGE_LOW, true otherwise.
package trackers;

import android.content.Context;
import android.content.Intent;

public final class StorageNotLowTracker extends BroadcastTracker {
    public StorageNotLowTracker(Context appContext) {
        super(appContext, Intent.ACTION_DEVICE_STORAGE_LOW, Intent.ACTION_DEVICE_STORAGE_OK);
    }

    @Override
    public Object readState(Intent intent) {
        return intent == null || !Intent.ACTION_DEVICE_STORAGE_LOW.equals(intent.getAction());
    }
}
