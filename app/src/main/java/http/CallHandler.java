package http;

/** Retrofit's {@link retrofit2.Callback}, whose responses are handed on as a {@link Response}. */
public interface CallHandler extends retrofit2.Callback {
    void onResponse(retrofit2.Call call, Response response);

    @Override
    default void onResponse(retrofit2.Call call, retrofit2.Response response) {
        // Retrofit calls this overload; it wraps the response and hands it to the overload above.
        onResponse(call, new Response(response));
    }
}
