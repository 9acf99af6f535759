// Stand-in for AndroidX's BundleCompat.
package bundles;

import android.os.Bundle;

public final class BundleParcelables {
    public static <T> T getParcelable(Bundle bundle, String key, Class<T> type) {
        // Calls the API 33 method directly; BundleCompat falls back below API 33.
        return bundle.getParcelable(key, type);
    }
}
