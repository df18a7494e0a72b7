package jsonadapter;

import http.Response;

/** Retrofit's {@link retrofit2.HttpException} for the tree's {@link Response}. */
public class HttpException extends retrofit2.HttpException {
    public HttpException(Response response) {
        super(response.response);
    }
}
