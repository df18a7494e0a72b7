package http;

import java.util.concurrent.Executor;

/** Retrofit's executor-callback call: the call it wraps and the executor its callbacks run on. */
public final class CallbackCall {
    public final retrofit2.Call delegate;
    /**
     * Callbacks run here, not on the thread that completed the wrapped call.
     */
    public final Executor callbackExecutor;

    public CallbackCall(retrofit2.Call delegate, Executor callbackExecutor) {
        this.delegate = delegate;
        this.callbackExecutor = callbackExecutor;
    }
}
