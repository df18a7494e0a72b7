package http;

import app.crashlytics.WorkRunnable;

/**
 * Retrofit's callback on the wrapped call: each outcome is handed to the caller's callback on the
 * call's callback executor (WorkRunnable kinds 3 and 4).
 */
public final class DelegatingCallback implements retrofit2.Callback {
    public final CallbackCall call;
    private final ResponseCallback<CallbackCall> callback;

    public DelegatingCallback(CallbackCall call, ResponseCallback<CallbackCall> callback) {
        this.call = call;
        this.callback = callback;
    }

    @Override
    public void onResponse(retrofit2.Call ignored, retrofit2.Response response) {
        // The response is wrapped on Retrofit's thread, before the hop to the callback executor.
        call.callbackExecutor.execute(new WorkRunnable(this, callback, new Response(response), 3));
    }

    @Override
    public void onFailure(retrofit2.Call ignored, Throwable error) {
        // Retrofit's call argument is dropped; the wrapper itself is what the work item carries.
        call.callbackExecutor.execute(new WorkRunnable(this, callback, error, 4));
    }
}
