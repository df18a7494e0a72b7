package httpcall;

import java.io.IOException;

import okhttp3.MediaType;
import okhttp3.ResponseBody;
import okio.Buffer;
import okio.BufferedSource;

import retrofit2.Converter;
import retrofit2.Response;

/**
 * Retrofit's {@code OkHttpCall} response parsing (the class is package-private there): the raw
 * response becomes a Retrofit response whose body the call's converter reads.
 */
public final class ServiceCall {
    private final Converter<ResponseBody, ?> responseConverter;

    public ServiceCall(Converter<ResponseBody, ?> responseConverter) {
        this.responseConverter = responseConverter;
    }

    public http.Response parseResponse(okhttp3.Response raw) throws IOException {
        ResponseBody rawBody = raw.body();
        // The body's source is taken off so that the response can be handed on without it.
        okhttp3.Response rawResponse = raw.newBuilder()
                .body(new NoContentBody(rawBody.contentType(), rawBody.contentLength()))
                .build();
        int code = rawResponse.code();
        // Any code outside 200..299 is an error; for example 304 and 404 both take this branch,
        // and the converter is never called.
        if (code < 200 || code >= 300) {
            // Error bodies are read whole, so they stay readable after the connection closes.
            try {
                Buffer buffer = new Buffer();
                // Reads until end of stream, so the whole error body is held in memory.
                rawBody.source().readAll(buffer);
                return new http.Response(Response.error(
                        ResponseBody.create(buffer, rawBody.contentType(), rawBody.contentLength()), rawResponse));
            } finally {
                // Closed in finally, so the connection is released even when reading fails.
                rawBody.close();
            }
        }
        // 204 No Content and 205 Reset Content carry no body, so the converter is skipped and the
        // body is null.
        if (code == 204 || code == 205) {
            rawBody.close();
            return new http.Response(Response.success(null, rawResponse));
        }
        try {
            // A converter exception reaches the caller; the finally still closes the body.
            return new http.Response(Response.success(responseConverter.convert(rawBody), rawResponse));
        } finally {
            rawBody.close();
        }
    }

    /** The body left on a converted response: its type and length, but nothing to read. */
    private static final class NoContentBody extends ResponseBody {
        private final MediaType contentType;
        private final long contentLength;

        NoContentBody(MediaType contentType, long contentLength) {
            this.contentType = contentType;
            this.contentLength = contentLength;
        }

        @Override
        public MediaType contentType() {
            return contentType;
        }

        @Override
        public long contentLength() {
            return contentLength;
        }

        @Override
        public BufferedSource source() {
            // Reading the kept body fails at once instead of reading from a closed stream.
            throw new IllegalStateException("Cannot read raw response body of a converted body.");
        }
    }
}
