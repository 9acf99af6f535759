// Stand-in for the Google Mobile Ads SDK: a logger.
package adlog;

import android.util.Log;

public class AdLogger {
    public static void warn(String message, Throwable t) {
        Log.w("Ads", message, t);
    }
}
