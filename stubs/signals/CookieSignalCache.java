// Stand-in for the Google Mobile Ads SDK: signals keyed by third-party-cookie acceptance.
package signals;

import android.util.Pair;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class CookieSignalCache {
    public final Map<Boolean, CachedSignal> cached = new HashMap<>();
    public final Map<Boolean, List> pending = new HashMap<>();
    public Pair delivered;

    public void deliver(CachedSignal signal, Pair request, boolean fromCache) {
        delivered = request;
    }
}
