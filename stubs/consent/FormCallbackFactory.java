// Stand-in for the consent SDK: the form's callback factory.
package consent;

public class FormCallbackFactory {
    public FormCallbackFactory(ValueProvider context, ValueProvider webView, ValueProvider settings, ValueProvider store, DelegateProvider presenter, ValueProvider executor) {
    }
}
