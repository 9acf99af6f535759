// Stand-in for the consent SDK: the per-application consent component; consentStateProvider gives its ConsentState.
package consent;

import android.content.Context;
import java.util.HashMap;
import java.util.Map;

public class ConsentComponent {
    static final Map<Context, ConsentComponent> byApp = new HashMap<>();
    public final ValueProvider consentStateProvider;

    ConsentComponent(Context app) {
        ConsentState state = new ConsentState(app);
        consentStateProvider = () -> state;
    }

    public static synchronized ConsentComponent get(Context context) {
        return byApp.computeIfAbsent(context.getApplicationContext(), ConsentComponent::new);
    }
}
