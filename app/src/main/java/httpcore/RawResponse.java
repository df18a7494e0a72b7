package httpcore;

/** OkHttp's {@link okhttp3.Response} (final there) as the raw response that Retrofit's call parses. */
public final class RawResponse {
    public final okhttp3.Response response;

    public RawResponse(okhttp3.Response response) {
        this.response = response;
    }
}
