// Stand-in for WorkManager's network-state tracker: reads ConnectivityManager on each connectivity broadcast.
package trackers;

import android.content.Context;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.net.NetworkCapabilities;
import android.net.NetworkInfo;
import android.os.Build;

import constraints.NetworkState;

public final class NetworkStateTracker extends BroadcastTracker {
    public NetworkStateTracker(Context appContext) {
        // Uses the broadcast on every API level, while WorkManager uses a default-network callback
        // from API 24.
        super(appContext, ConnectivityManager.CONNECTIVITY_ACTION);
    }

    @Override
    public Object readState(Intent intent) {
        ConnectivityManager manager = (ConnectivityManager) appContext.getSystemService(Context.CONNECTIVITY_SERVICE);
        NetworkInfo info = manager.getActiveNetworkInfo();
        NetworkCapabilities capabilities = Build.VERSION.SDK_INT >= 23 ? manager.getNetworkCapabilities(manager.getActiveNetwork()) : null;
        return new NetworkState(info != null && info.isConnected(),
            capabilities != null && capabilities.hasCapability(NetworkCapabilities.NET_CAPABILITY_VALIDATED),
            manager.isActiveNetworkMetered(), info != null && !info.isRoaming());
    }
}
