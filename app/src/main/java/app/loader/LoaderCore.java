package app.loader;

import java.util.concurrent.Callable;
import java.util.concurrent.Executor;
import java.util.concurrent.Semaphore;

/**
 * androidx.loader's AsyncTaskLoader: loads its data from {@code source} on {@code executor}, one
 * job at a time ({@code task}; a cancelled job still running is {@code cancellingTask}), and hands
 * it to its one listener. The {@code semaphore} is drained each time a load is forced.
 */
public class LoaderCore {
    public LoaderInfo listener;
    public int id;
    public boolean started;
    public boolean reset = true;
    public boolean abandoned;
    public boolean contentChanged;
    /**
     * Starts with no permits.
     */
    public final Semaphore semaphore = new Semaphore(0);
    public AsyncJob task;
    public AsyncJob cancellingTask;
    public final Executor executor;
    private final Callable<?> source;

    public LoaderCore(Executor executor, Callable<?> source) {
        this.executor = executor;
        this.source = source;
    }

    /** A checked failure of the source comes back wrapped, as ModernAsyncTask reports it. */
    public Object loadInBackground() {
        try {
            return source.call();
        } catch (RuntimeException e) {
            // Runtime exceptions pass through unchanged; only checked ones are wrapped below.
            throw e;
        } catch (Exception e) {
            throw new RuntimeException("An error occurred while executing doInBackground()", e);
        }
    }

    /**
     * Cancels the current job; true when it was still to finish and its result will be dropped.
     */
    public boolean cancelLoad() {
        if (task == null) {
            return false;
        }
        // A cancel while stopped records a content change.
        if (!started) {
            contentChanged = true;
        }
        // A cancel is already in progress, so the new job is dropped without running and false is
        // returned.
        if (cancellingTask != null) {
            task = null;
            return false;
        }
        boolean cancelled = task.cancel();
        // Only a job whose cancel succeeded is kept, and while it is kept executePendingTask
        // starts nothing.
        if (cancelled) {
            cancellingTask = task;
        }
        task = null;
        return cancelled;
    }

    /**
     * Starts the current job unless a cancelled one has yet to finish.
     */
    public void executePendingTask() {
        if (cancellingTask == null && task != null) {
            task.execute(executor);
        }
    }
}
