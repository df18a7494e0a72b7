package executor;

import java.util.concurrent.BlockingQueue;
import java.util.concurrent.ThreadPoolExecutor;
import java.util.concurrent.TimeUnit;

import org.slf4j.LoggerFactory;

/**
 * A thread pool whose execute never throws; failures go to errorHandler.
 */
public final class SafeThreadPoolExecutor extends ThreadPoolExecutor {
    /**
     * AppExecutors sets this when the pool is passed to its constructor.
     */
    public ErrorHandler errorHandler = null;

    static {
        LoggerFactory.getLogger(SafeThreadPoolExecutor.class);
    }

    // Failures to submit are reported to the handler instead of being thrown.
    @Override // java.util.concurrent.ThreadPoolExecutor, java.util.concurrent.Executor
    public final void execute(Runnable runnable) {
        // A rejected task, for example on a full or shut-down pool, is caught here.
        try {
            // Throwable is caught, so an Error raised while submitting is reported too, not only a
            // rejection.
            super.execute(runnable);
        } catch (Throwable th) {
            // Read once, so a reassignment between the check and the call cannot give null.
            ErrorHandler errorHandler = this.errorHandler;
            // With no handler set, the failure is dropped silently.
            if (errorHandler != null) {
                errorHandler.handleError(th);
            }
        }
    }

    /**
     * i is passed as the core pool size.
     */
    public SafeThreadPoolExecutor(int i, int maxPoolSize, long keepAliveTime, TimeUnit timeUnit, BlockingQueue blockingQueue, NamedThreadFactory namedThreadFactory) {
        // No rejection handler is passed, so the pool aborts a task once maxPoolSize and the queue
        // are full; execute then reports it.
        super(i, maxPoolSize, keepAliveTime, timeUnit, blockingQueue, namedThreadFactory);
    }
}
