// Stand-in for the consent SDK: the update's delivery targets.
package consent;

import android.os.Handler;
import android.os.Looper;

public class ConsentUpdater {
    public final Handler mainHandler = new Handler(Looper.getMainLooper());
    public final FormLoader formLoader;

    public ConsentUpdater(FormLoader formLoader) {
        this.formLoader = formLoader;
    }
}
