// Stand-in for the consent SDK: the consent state of one application.
package consent;

import Y1.d0_2;
import android.content.Context;

public class ConsentState {
    public final Object lock = new Object();
    public boolean requested;
    public final FormLoader formHolder = new FormLoader();
    public final ConsentStorage storage;
    public final d0_2 loader = new d0_2(formHolder);

    public ConsentState(Context app) {
        storage = new ConsentStorage(app);
    }
}
