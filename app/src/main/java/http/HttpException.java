package http;

/** Retrofit's {@link retrofit2.HttpException} for a {@link Response}. */
public class HttpException extends retrofit2.HttpException {
    public HttpException(Response response) {
        // Retrofit builds the exception message from this response's code and message.
        super(response.response);
    }
}
