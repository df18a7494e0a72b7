package handlers;

import android.os.Handler;
import android.os.Looper;

/** An Android Handler on a looper, as the tree names it. */
public class TaskHandler {
    public final Handler handler;

    public TaskHandler(Looper looper) {
        this.handler = new Handler(looper);
    }

    public boolean post(Runnable runnable) {
        return handler.post(runnable);
    }
}
