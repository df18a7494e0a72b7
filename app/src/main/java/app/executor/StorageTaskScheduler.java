package app.executor;

import java.util.concurrent.Executor;
import java.util.concurrent.LinkedBlockingQueue;
import java.util.concurrent.ThreadPoolExecutor;
import java.util.concurrent.TimeUnit;

/** Firebase Storage's upload executor: two threads, idle ones end. */
public final class StorageTaskScheduler {
    public static final Executor executor;

    static {
        // The queue is unbounded, so a task beyond the two running ones waits instead of being
        // rejected.
        ThreadPoolExecutor pool = new ThreadPoolExecutor(2, 2, 5L, TimeUnit.SECONDS, new LinkedBlockingQueue<>());
        // Core threads also end after 5 idle seconds, so an idle pool holds no threads.
        pool.allowCoreThreadTimeOut(true);
        executor = pool;
    }

    private StorageTaskScheduler() {
    }
}
