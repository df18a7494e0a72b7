package http;

/**
 * Retrofit's callback as a call of type C invokes it: with the parsed response, or with the error
 * that ended the call.
 */
public interface ResponseCallback<C> {
    /**
     * Non-2xx responses also arrive here; only errors that end the call reach onFailure.
     */
    void onResponse(C call, Response response);

    void onFailure(C call, Throwable error);
}
