package executor;

import android.os.Handler;
import android.os.Looper;

import java.util.concurrent.Executor;

/**
 * Every mode posts to the handler, so the mode records only which constructor built the executor.
 */
public final class MainThreadExecutor implements Executor {
    public final int mode;
    public final Handler handler;

    /**
     * Whatever the value of i, the handler is bound to the main looper.
     */
    public MainThreadExecutor(int i) {
        this.mode = i;
        switch (i) {
            case 1:
                this.handler = new Handler(Looper.getMainLooper());
                return;
            default:
                Handler handler = new Handler(Looper.getMainLooper());
                this.handler = handler;
                return;
        }
    }

    /**
     * Mode 2 wraps a handler supplied by the caller, which may run on any looper.
     */
    public MainThreadExecutor(Handler handler) {
        this.mode = 2;
        this.handler = handler;
    }

    @Override // java.util.concurrent.Executor
    public final void execute(Runnable runnable) {
        switch (this.mode) {
            case 0:
                this.handler.post(runnable);
                return;
            case 1:
                this.handler.post(runnable);
                return;
            default:
                this.handler.post(runnable);
                return;
        }
    }
}
