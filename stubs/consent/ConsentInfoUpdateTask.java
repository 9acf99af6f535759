// Stand-in for the consent SDK: the consent-info update; always answers "not required".
package consent;

import android.app.Activity;
import app.startup.DispatchTask;
import consentinfo.ConsentResult;
import consentstatus.RequirementStatus;
import handlers.ErrorHandler;

public class ConsentInfoUpdateTask implements Runnable {
    public final ConsentLoader loader;
    public final ConsentUpdateSuccessListener successListener;
    public final ErrorHandler errorHandler;

    public ConsentInfoUpdateTask(ConsentLoader loader, Activity activity, ConsentRequestParameters parameters, ConsentUpdateSuccessListener successListener, ErrorHandler errorHandler, int kind) {
        this.loader = loader;
        this.successListener = successListener;
        this.errorHandler = errorHandler;
    }

    @Override
    public void run() {
        try {
            // The status is always NOT_REQUIRED, whereas the consent SDK asks its server with the
            // given parameters.
            ConsentResult result = new ConsentResult(RequirementStatus.NOT_REQUIRED);
            new DispatchTask(new ConsentUpdater(loader.formLoader), successListener, result, 20, 0).run();
        } catch (RuntimeException e) {
            errorHandler.onConsentInfoUpdateFailure(e.getMessage());
        }
    }
}
