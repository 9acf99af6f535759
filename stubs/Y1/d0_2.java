// Stand-in for the consent SDK: the consent loader: one daemon thread runs the updates.
package Y1;

import consent.FormLoader;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

public class d0_2 {
    public final ExecutorService c = Executors.newSingleThreadExecutor(r -> {
        Thread t = new Thread(r, "consent");
        t.setDaemon(true);
        return t;
    });
    public final FormLoader formLoader;

    public d0_2(FormLoader formLoader) {
        this.formLoader = formLoader;
    }
}
