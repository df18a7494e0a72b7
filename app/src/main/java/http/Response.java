package http;

/** Retrofit's {@link retrofit2.Response} with its raw response and body as fields. */
public class Response {
    public final retrofit2.Response response;
    public final okhttp3.Response rawResponse;
    public final Object body;

    public Response(retrofit2.Response response) {
        this.response = response;
        // Throws NullPointerException when response is null, before any field is set.
        this.rawResponse = response.raw();
        this.body = response.body();
    }
}
