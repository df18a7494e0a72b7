package deferred;

import scheduling.ScheduledRunner;

/** The deferred part of a ScheduledRunner: kind 18 runs the runner's work. */
public final class DeferredTask implements Runnable {
    public final ScheduledRunner runner;
    public final int kind;

    public DeferredTask(ScheduledRunner runner, int kind) {
        this.runner = runner;
        this.kind = kind;
    }

    @Override
    public void run() {
        // Any exception thrown by the work passes straight to the caller of run.
        runner.work.run();
    }
}
