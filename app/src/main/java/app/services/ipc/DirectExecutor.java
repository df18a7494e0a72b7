/*
 * Executor that runs each task immediately on the calling thread. DIRECT and SAME_THREAD behave
 * identically, because both branches of execute call run directly and return once the task
 * finishes.
 */
package app.services.ipc;

import java.util.concurrent.Executor;

public final class DirectExecutor implements Executor {
    public static final DirectExecutor DIRECT;
    public static final DirectExecutor SAME_THREAD;
    public final int type;

    static {
        DIRECT = new DirectExecutor(0);
        SAME_THREAD = new DirectExecutor(1);
    }

    public DirectExecutor(int i) {
        this.type = i;
    }

    @Override
    public final void execute(Runnable runnable) {
        switch (this.type) {
            case 0:
                runnable.run();
                return;
            default:
                runnable.run();
                return;
        }
    }
}
