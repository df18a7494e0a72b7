package okhttp.connection;

import java.io.IOException;
import java.util.concurrent.atomic.AtomicInteger;

/**
 * OkHttp's RealCall.AsyncCall (internal there): run executes the call, hands the outcome to the
 * callback and finishes the call on its client's dispatcher (GAdIdDao in its dispatcher role).
 */
public final class AsyncCall implements Runnable {
    public final RealCall call;
    public final okhttp3.Callback callback;
    public final AtomicInteger callsPerHost = new AtomicInteger(0);
    public final ResponseCallback responseCallback = new ResponseCallback();

    public AsyncCall(RealCall call, okhttp3.Callback callback) {
        this.call = call;
        this.callback = callback;
    }

    @Override
    public void run() {
        try {
            okhttp3.Response response = call.call.execute();
            callback.onResponse(call.call, response);
        } catch (IOException e) {
            callback.onFailure(call.call, e);
        } finally {
            call.client.dispatcher.finishCall(this);
        }
    }

    /** The callback as the dispatcher reports a call it could not start. */
    public final class ResponseCallback {
        public void onFailure(IOException error) {
            callback.onFailure(call.call, error);
        }
    }
}
