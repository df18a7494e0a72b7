package http;

/** Retrofit's callback as its executor-callback call invokes it. */
public interface ResponseCallback {
    void onResponse(CallbackCall call, Response response);

    void onFailure(CallbackCall call, Throwable error);
}
