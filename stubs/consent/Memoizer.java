// Stand-in for the consent SDK: a provider that computes its value once.
package consent;

public class Memoizer implements ValueProvider {
    final ValueProvider source;
    Object value;
    boolean done;

    Memoizer(ValueProvider source) {
        this.source = source;
    }

    public static ValueProvider of(ValueProvider source) {
        return new Memoizer(source);
    }

    @Override
    public synchronized Object get() {
        if (!done) {
            value = source.get();
            done = true;
        }
        return value;
    }
}
