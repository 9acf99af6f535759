// Stand-in for the consent SDK: the consent loader: one daemon thread runs the updates.
package consent;

import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

public class ConsentLoader {
    public final ExecutorService executor = Executors.newSingleThreadExecutor(r -> {
        Thread t = new Thread(r, "consent");
        t.setDaemon(true);
        return t;
    });
    public final FormLoader formLoader;

    public ConsentLoader(FormLoader formLoader) {
        this.formLoader = formLoader;
    }
}
