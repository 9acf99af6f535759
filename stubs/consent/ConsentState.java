// Stand-in for the consent SDK: the consent state of one application.
package consent;

import android.content.Context;

public class ConsentState {
    public final Object lock = new Object();
    public boolean requested;
    public final FormLoader formHolder = new FormLoader();
    public final ConsentStorage storage;
    public final ConsentLoader loader = new ConsentLoader(formHolder);

    public ConsentState(Context app) {
        storage = new ConsentStorage(app);
    }
}
