// Stand-in for Kotlin's Sequence.
package sequences;

import java.util.Iterator;

public interface ValueSequence {
    Iterator iterator();
}
