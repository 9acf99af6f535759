// Stand-in for the consent SDK: the main-thread handler.
package consent;

import android.os.Handler;
import android.os.Looper;

public class MainThread {
    public static final Handler handler = new Handler(Looper.getMainLooper());
}
