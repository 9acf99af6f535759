// Stand-in for the consent SDK: a handler of form actions.
package consent;

import java.util.concurrent.Executor;
import org.json.JSONObject;

public interface ActionHandler {
    Executor executor();

    boolean handle(String action, JSONObject args);
}
