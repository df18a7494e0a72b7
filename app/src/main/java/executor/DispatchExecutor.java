package executor;

import java.util.concurrent.Executor;

import tasks.TaskExecutors;

/**
 * The mode is fixed at construction. Modes 0 and 1 run the task on the calling thread.
 */
public final class DispatchExecutor implements Executor {
    public final int mode;

    public DispatchExecutor(int i) {
        this.mode = i;
    }

    @Override // java.util.concurrent.Executor
    public final void execute(Runnable runnable) {
        switch (this.mode) {
            case 0:
                // Runs inline and ignores any failure.
                try {
                    runnable.run();
                    return;
                } catch (Throwable ignored) {
                    return;
                }
            // Runs on the calling thread, and any exception reaches the caller.
            case 1:
                runnable.run();
                return;
            // Any other mode hands the task to the shared task executor's delegate.
            default:
                TaskExecutors.getInstance().delegate.executor.execute(runnable);
                return;
        }
    }
}
