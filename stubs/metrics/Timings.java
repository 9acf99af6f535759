// Stand-in for the Google Mobile Ads SDK: timing reports; keeps the last value per name.
package metrics;

import com.google.android.gms.internal.ads.Yn;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

public class Timings {
    public static final Map<String, Long> last = new ConcurrentHashMap<>();

    public static void record(Yn report, String name, long ms) {
        last.put(name, ms);
    }
}
