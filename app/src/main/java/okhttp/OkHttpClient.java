package okhttp;

import app.data.queries.GAdIdDao;

/**
 * OkHttp's OkHttpClient whose calls finish on a dispatcher of this program's own (GAdIdDao in its
 * dispatcher role): calls are made by the real client built from the builder.
 */
public final class OkHttpClient implements okhttp3.Call.Factory {
    public final okhttp3.OkHttpClient client;
    public final GAdIdDao dispatcher = new GAdIdDao(0);

    public OkHttpClient(okhttp3.OkHttpClient.Builder builder) {
        this.client = builder.build();
    }

    @Override
    public okhttp3.Call newCall(okhttp3.Request request) {
        return client.newCall(request);
    }
}
