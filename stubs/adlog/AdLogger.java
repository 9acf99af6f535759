// Stand-in for the Google Mobile Ads SDK: a logger.
package adlog;

import android.util.Log;

public class AdLogger {
    public static void error(String message, Throwable t) {
        Log.e("Ads", message, t);
    }

    public static void warn(String message, Throwable t) {
        Log.w("Ads", message, t);
    }

    public static void debug(String message) {
        Log.d("Ads", message);
    }
}
