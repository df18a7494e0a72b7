package futures;

import java.util.concurrent.CompletableFuture;
import java.util.concurrent.Executor;

import app.concurrent.ListenableFuture;

/**
 * A future completed by its owner (WorkManager's SettableFuture): set or complete gives its value,
 * fail its error. Each listener runs on its executor once the future is done, at once if it already
 * is.
 */
public class ResultFuture extends CompletableFuture implements ListenableFuture {

    @Override
    public void addListener(Runnable runnable, Executor executor) {
        // The listener ignores value and error, so it runs alike after success, failure or
        // cancellation.
        whenCompleteAsync((value, error) -> runnable.run(), executor);
    }

    public boolean set(Object value) {
        // Returns false if the future is already done, because only the first completion takes
        // effect.
        return complete(value);
    }

    public boolean fail(Throwable error) {
        return completeExceptionally(error);
    }
}
