// Stand-in for Kotlin's constrainOnce(): the wrapped sequence may be iterated one time only.
package sequences;

import java.util.Iterator;
import java.util.concurrent.atomic.AtomicReference;

public class OnceSequence implements ValueSequence {
    public final AtomicReference<ValueSequence> source;

    public OnceSequence(ValueSequence source) {
        this.source = new AtomicReference<>(source);
    }

    @Override
    public Iterator iterator() {
        ValueSequence sequence = source.getAndSet(null);
        if (sequence == null) {
            throw new IllegalStateException("This sequence can be iterated only once");
        }
        return sequence.iterator();
    }
}
