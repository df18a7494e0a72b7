package executors;

import java.util.concurrent.Executor;

/** An executor that runs each task on the calling thread (WorkManager's DirectExecutor). */
public final class InlineExecutor implements Executor {
    public final int kind;

    public InlineExecutor(int kind) {
        this.kind = kind;
    }

    @Override
    public void execute(Runnable command) {
        command.run();
    }
}
