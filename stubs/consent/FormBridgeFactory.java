// Stand-in for the consent SDK: the form's JS bridge factory.
package consent;

public class FormBridgeFactory {
    public FormBridgeFactory(ValueProvider webView, FormCallbackFactory callbacks) {
    }
}
