// Stand-in for the Google Mobile Ads SDK: an error log.
package adprefs;

import android.util.Log;

public class ErrorLog {
    public static void log(String message, Throwable t) {
        Log.e("Ads", message, t);
    }
}
