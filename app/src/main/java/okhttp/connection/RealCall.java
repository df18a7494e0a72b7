package okhttp.connection;

import java.io.IOException;

import okhttp.OkHttpClient;

/** OkHttp's RealCall for a client whose dispatcher is GAdIdDao: the client's real call for one request. */
public final class RealCall {
    public final OkHttpClient client;
    public final okhttp3.Call call;

    public RealCall(OkHttpClient client, okhttp3.Request request) {
        this.client = client;
        this.call = client.newCall(request);
    }

    /** The call will make no exchange: it is cancelled; the error is handed back. */
    public IOException noMoreExchanges(IOException error) {
        call.cancel();
        return error;
    }
}
