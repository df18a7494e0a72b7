package futures;

import java.util.concurrent.Executor;

/** A ListenableFuture as the tree names it: a listener runs on its executor once the future is done. */
public interface ListenableResult {
    void addListener(Runnable listener, Executor executor);

    Object get() throws Exception;
}
