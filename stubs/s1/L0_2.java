// Stand-in for the Google Mobile Ads SDK: the MobileAds initialisation singleton (tests may reset: L0_2.instance = new L0_2()).
package s1;

import android.content.Context;
import com.google.android.gms.internal.ads.Pb;
import java.util.ArrayList;
import java.util.List;
import l1.p_2;
import listeners.InitializationListener;

public class L0_2 {
    public static L0_2 instance = new L0_2();
    public final Object a = new Object(), e = new Object();
    public final List<InitializationListener> b = new ArrayList<>();
    public boolean c, d;
    public final Settings f = new Settings();
    public final p_2 g = new p_2();

    public static class Settings {
        public void Z0(K0_2 listener) {
        }

        public void b1(Pb adapters) {
        }

        public void y1(X0_2 configuration) {
        }
    }

    public static L0_2 c() {
        return instance;
    }

    public void b() {
    }

    public void a(Context context) {
    }

    /** Marks initialised and notifies the queued listeners. */
    public void e(Context context) {
        List<InitializationListener> done;
        synchronized (a) {
            d = true;
            c = false;
            done = new ArrayList<>(b);
            b.clear();
        }
        for (InitializationListener listener : done) {
            listener.onInitializationComplete();
        }
    }
}
