package httpcall;

/** Retrofit's {@link retrofit2.Response} as its call hands it to the callback. */
public final class ServiceResponse extends http.Response {
    public ServiceResponse(retrofit2.Response response) {
        super(response);
    }
}
