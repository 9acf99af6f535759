// Stand-in for the consent SDK: the consent-info update; always answers "not required".
package K;

import B2.b_2;
import android.app.Activity;
import app.startup.DispatchTask;
import consent.ConsentForm;
import consent.ConsentUpdater;
import consentinfo.ConsentResult;
import consentstatus.RequirementStatus;
import handlers.ErrorHandler;
import Y1.d0_2;

public class g0_2 implements Runnable {
    public final d0_2 loader;
    public final ConsentForm successListener;
    public final ErrorHandler errorHandler;

    public g0_2(d0_2 loader, Activity activity, b_2 params, ConsentForm successListener, ErrorHandler errorHandler, int kind) {
        this.loader = loader;
        this.successListener = successListener;
        this.errorHandler = errorHandler;
    }

    @Override
    public void run() {
        try {
            ConsentResult result = new ConsentResult(RequirementStatus.NOT_REQUIRED);
            new DispatchTask(new ConsentUpdater(loader.formLoader), successListener, result, 20, 0).run();
        } catch (RuntimeException e) {
            errorHandler.onConsentInfoUpdateFailure(e.getMessage());
        }
    }
}
