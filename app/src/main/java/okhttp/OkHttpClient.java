package okhttp;

import app.data.queries.GAdIdDao;

/**
 * OkHttp's OkHttpClient under the tree's name: calls are made by the real client built from the
 * builder; dispatcher is the tree's Dispatcher role of GAdIdDao, which the async calls finish on.
 */
public final class OkHttpClient implements CallFactory {
    public final okhttp3.OkHttpClient client;
    public final GAdIdDao dispatcher = new GAdIdDao(0);

    public OkHttpClient(OkHttpClientBuilder builder) {
        this.client = builder.builder.build();
    }

    @Override
    public okhttp3.Call newCall(okhttp3.Request request) {
        return client.newCall(request);
    }
}
