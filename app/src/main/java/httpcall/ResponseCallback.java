package httpcall;

/** Retrofit's {@link retrofit2.Callback} as its OkHttp call invokes it with the parsed response. */
public interface ResponseCallback {
    void onResponse(ServiceCall call, http.Response response);

    void onFailure(ServiceCall call, Throwable error);
}
