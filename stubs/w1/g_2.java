// Stand-in for the Google Mobile Ads SDK: the ads logger.
package w1;

import android.util.Log;

public class g_2 {
    public static void e(String message, Throwable t) {
        Log.e("Ads", message, t);
    }

    public static void h(String message, Throwable t) {
        Log.w("Ads", message, t);
    }

    public static void b(String message) {
        Log.d("Ads", message);
    }
}
