package okhttp;

/** OkHttp's Call.Factory under the name the Retrofit builder (GAdIdDao kind 4) uses. */
public interface CallFactory extends okhttp3.Call.Factory {
}
