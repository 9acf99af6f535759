// Stand-in for the consent SDK: a provider set later.
package consent;

public class DelegateProvider implements ValueProvider {
    public ValueProvider delegate;

    @Override
    public Object get() {
        return delegate.get();
    }
}
