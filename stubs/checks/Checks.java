// Stand-in for the Google Mobile Ads SDK: argument and thread checks.
package checks;

import android.os.Looper;

public class Checks {
    public static void requireNonNull(Object value, String message) {
        if (value == null) {
            throw new NullPointerException(message);
        }
    }

    public static void requireMainThread(String message) {
        if (Looper.myLooper() != Looper.getMainLooper()) {
            throw new IllegalStateException(message);
        }
    }
}
