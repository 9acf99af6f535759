// Stand-in for the consent SDK: makes the form.
package support;

import consent.FormBridgeFactory;
import consent.LoadedForm;
import consent.ValueProvider;
import holders.InstanceHolder;

public class PresenterFactory implements ValueProvider {
    public PresenterFactory(ValueProvider context, ValueProvider handler, ValueProvider webView, ValueProvider executor, InstanceHolder resources, FormBridgeFactory bridge) {
    }

    @Override
    public Object get() {
        return new LoadedForm();
    }
}
