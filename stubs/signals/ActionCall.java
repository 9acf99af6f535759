// Stand-in for the Google Mobile Ads SDK: runs one action on a handler.
package signals;

import consent.ActionHandler;
import java.util.concurrent.Callable;
import org.json.JSONObject;

public class ActionCall implements Callable<Boolean> {
    final ActionHandler handler;
    final String action;
    final JSONObject args;

    public ActionCall(ActionHandler handler, String action, JSONObject args, int kind) {
        this.handler = handler;
        this.action = action;
        this.args = args;
    }

    @Override
    public Boolean call() {
        return handler.handle(action, args);
    }
}
