// Stand-in for the consent SDK: a provider wrapping another.
package providers;

import consent.ValueProvider;

public class WrappingProvider implements ValueProvider {
    public final ValueProvider inner;

    public WrappingProvider(ValueProvider inner) {
        this.inner = inner;
    }

    @Override
    public Object get() {
        return inner.get();
    }
}
