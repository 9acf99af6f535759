// Stand-in for the Google Mobile Ads SDK: the MobileAds initialisation singleton (tests may reset: MobileAdsInitializer.instance = new MobileAdsInitializer()).
package ads;

import android.content.Context;
import android.os.RemoteException;
import com.google.android.gms.internal.ads.Pb;
import java.util.ArrayList;
import java.util.List;
import listeners.InitializationListener;

public class MobileAdsInitializer {
    public static MobileAdsInitializer instance = new MobileAdsInitializer();
    public final Object lock = new Object(), settingManagerLock = new Object();
    public final List<InitializationListener> listeners = new ArrayList<>();
    public boolean initializing, initialized;
    public final SettingManager settingManager = new SettingManager();
    public final RequestConfiguration requestConfiguration = new RequestConfiguration();

    public static class SettingManager {
        public void addInitializationListener(InitializationStatusListener listener) throws RemoteException {
        }

        public void setAdapterStatusHolder(Pb adapters) throws RemoteException {
        }

        public void setRequestConfiguration(RequestConfigurationParcel configuration) throws RemoteException {
        }
    }

    public static MobileAdsInitializer getInstance() {
        return instance;
    }

    public boolean getInitializationStatus() {
        return initialized;
    }

    public void createSettingManager(Context context) {
    }

    /** Marks initialised and notifies the queued listeners. */
    public void initialize(Context context) {
        List<InitializationListener> done;
        synchronized (lock) {
            initialized = true;
            initializing = false;
            done = new ArrayList<>(listeners);
            listeners.clear();
        }
        for (InitializationListener listener : done) {
            listener.onInitializationComplete();
        }
    }
}
