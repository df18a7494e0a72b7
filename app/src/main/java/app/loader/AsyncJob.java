package app.loader;

import android.os.Looper;

import java.util.concurrent.CountDownLatch;
import java.util.concurrent.Executor;
import java.util.concurrent.atomic.AtomicBoolean;

/**
 * androidx.loader's ModernAsyncTask for a loader: runs the loader's background load once and
 * posts the result to {@link TaskHandler} on the main thread. Status 1 is pending, 2 running,
 * 3 finished.
 */
public final class AsyncJob implements Runnable {
    /**
     * Shared by every job, made on the first post and bound to the main looper.
     */
    private static TaskHandler handler;

    public final LoaderCore loader;
    public final AtomicBoolean taskInvoked = new AtomicBoolean();
    public final AtomicBoolean cancelled = new AtomicBoolean();
    public final CountDownLatch finishedLatch = new CountDownLatch(1);
    public volatile int status = 1;

    public AsyncJob(LoaderCore loader) {
        this.loader = loader;
    }

    public void execute(Executor executor) {
        if (status != 1) {
            throw new IllegalStateException("Cannot execute task: the task is already running or finished.");
        }
        // Set before the hand-off, so a second execute throws even while the executor has not yet
        // started the job.
        status = 2;
        executor.execute(this);
    }

    @Override
    public void run() {
        if (cancelled.get()) {
            return;
        }
        // The loader's worker: BackgroundCallable kind 0 runs the load and posts its result.
        new BackgroundCallable(this).call();
    }

    /**
     * Marks the job cancelled; a job never run or still running is cancelled (a never-run job
     * posts its empty result now), a finished one is not.
     */
    public boolean cancel() {
        cancelled.set(true);
        // Status 2 afterwards means a later execute throws, so a cancelled pending job never runs.
        if (status == 1 || (status == 2 && !taskInvoked.get())) {
            status = 2;
            postResult(null);
            return true;
        }
        // True only for a running job whose finished latch has not been counted down.
        return status == 2 && finishedLatch.getCount() > 0;
    }

    public void postResult(Object result) {
        synchronized (AsyncJob.class) {
            if (handler == null) {
                handler = new TaskHandler(Looper.getMainLooper());
            }
        }
        // Message code 1 carries the job and its result to TaskHandler on the main thread.
        handler.obtainMessage(1, new TaskResult(this, result)).sendToTarget();
    }
}
