// Stand-in for the Google Mobile Ads SDK: the ads executors.
package w1;

import java.util.concurrent.Executor;
import java.util.concurrent.Executors;

public class b_2 {
    public static final Executor a = Executors.newCachedThreadPool(), b = Executors.newCachedThreadPool();
}
