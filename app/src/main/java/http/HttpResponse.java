package http;

/** Retrofit's response as its executor callback hands it on. */
public final class HttpResponse extends Response {
    public HttpResponse(retrofit2.Response response) {
        super(response);
    }
}
