// Stand-in for Kotlin's generateSequence: endless, each value from a new call of the function.
package sequences;

import java.util.Iterator;

public class GeneratedSequence implements ValueSequence {
    public final FunctionStep step;

    public GeneratedSequence(FunctionStep step) {
        this.step = step;
    }

    @Override
    public Iterator iterator() {
        return new Iterator() {
            @Override
            public boolean hasNext() {
                // Never ends, while Kotlin's generateSequence stops at the first null.
                return true;
            }

            @Override
            public Object next() {
                return step.function.invoke();
            }
        };
    }
}
