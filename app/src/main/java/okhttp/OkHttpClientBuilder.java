package okhttp;

/** OkHttp's OkHttpClient.Builder (a final class) under the tree's name, holding the real builder. */
public final class OkHttpClientBuilder {
    public final okhttp3.OkHttpClient.Builder builder = new okhttp3.OkHttpClient.Builder();
}
