// Stand-in for Kotlin's Random.Default.
package randoms;

import java.util.Random;

public final class RandomSource {
    public static final Random defaultSource = new Random();
}
