// Stand-in for WorkManager's Logger: writes to android.util.Log.
package logging;

import android.util.Log;

public class Logger {
    public static final Logger INSTANCE = new Logger();

    /**
     * Adds the prefix without shortening long names, which WorkManager's own tagWithPrefix does.
     */
    public static String tagWithPrefix(String name) {
        return "WM-" + name;
    }

    public static Logger get() {
        return INSTANCE;
    }

    public void debug(String tag, String message, Throwable... errors) {
        Log.d(tag, message, errors.length > 0 ? errors[0] : null);
    }

    public void info(String tag, String message, Throwable... errors) {
        Log.i(tag, message, errors.length > 0 ? errors[0] : null);
    }

    public void error(String tag, String message, Throwable... errors) {
        Log.e(tag, message, errors.length > 0 ? errors[0] : null);
    }
}
