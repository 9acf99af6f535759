// Stand-in for the consent SDK: the per-application consent component; l.a() gives its ConsentState.
package Y1;

import android.content.Context;
import consent.ConsentState;
import java.util.HashMap;
import java.util.Map;

public class c_2 {
    static final Map<Context, c_2> byApp = new HashMap<>();
    public final V_2 l;

    c_2(Context app) {
        ConsentState state = new ConsentState(app);
        l = () -> state;
    }

    public static synchronized c_2 c(Context context) {
        return byApp.computeIfAbsent(context.getApplicationContext(), c_2::new);
    }
}
