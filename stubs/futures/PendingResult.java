// Stand-in for Guava's ListenableFuture (only get() is used).
package futures;

import java.util.concurrent.ExecutionException;

public interface PendingResult {
    Object get() throws InterruptedException, ExecutionException;
}
