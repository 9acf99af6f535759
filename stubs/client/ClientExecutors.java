// Stand-in for the Google Mobile Ads SDK: the client's executors.
package client;

import java.util.concurrent.Executor;
import java.util.concurrent.Executors;

public class ClientExecutors {
    public static final Executor background = Executors.newCachedThreadPool(), secondary = Executors.newCachedThreadPool();
}
