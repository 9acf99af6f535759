// Stand-in for the Google Mobile Ads SDK: flag values by flag.
package flags;

import com.google.android.gms.internal.ads.F8;
import java.util.HashMap;
import java.util.Map;

public class FlagRegistry {
    public static final FlagRegistry instance = new FlagRegistry();
    public final Map<Object, Object> store = new HashMap<>(Map.of(F8.ja, Boolean.FALSE, F8.ka, Boolean.FALSE));
}
