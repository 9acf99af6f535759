// Stand-in for WorkManager's SettableFuture: a CompletableFuture that can also follow another future.
package workfutures;

import futures.PendingResult;

import java.util.concurrent.CompletableFuture;
import java.util.concurrent.CompletionStage;

public class ResultFuture extends CompletableFuture<Object> implements PendingResult {
    public void setException(Throwable error) {
        completeExceptionally(error);
    }

    // Completes as inner does when it is a future (CompletionStage), else with inner as the value.
    public void setFuture(Object inner) {
        if (inner instanceof CompletionStage) {
            ((CompletionStage<?>) inner).whenComplete((value, error) -> {
                if (error == null) {
                    complete(value);
                } else {
                    completeExceptionally(error);
                }
            });
        } else {
            complete(inner);
        }
    }
}
