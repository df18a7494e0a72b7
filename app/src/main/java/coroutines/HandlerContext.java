package coroutines;

import android.os.Handler;

/** A main-thread dispatcher's context: the handler its blocks are posted to. */
public final class HandlerContext {
    public final Handler handler;

    /**
     * Stores the handler as given; posting to it is left to the dispatcher.
     */
    public HandlerContext(Handler handler) {
        this.handler = handler;
    }
}
