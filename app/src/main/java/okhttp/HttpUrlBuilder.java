package okhttp;

/**
 * OkHttp's HttpUrl.Builder as far as its parse (internal to OkHttp) goes: parse reads a URL,
 * resolved against base when one is given (an invalid URL throws IllegalArgumentException); build
 * gives it.
 */
public final class HttpUrlBuilder {
    private okhttp3.HttpUrl url;

    public HttpUrlBuilder parse(okhttp3.HttpUrl base, String input) {
        okhttp3.HttpUrl parsed = base == null ? okhttp3.HttpUrl.get(input) : base.resolve(input);
        if (parsed == null) {
            throw new IllegalArgumentException("Invalid URL: " + input);
        }
        this.url = parsed;
        return this;
    }

    public okhttp3.HttpUrl build() {
        return url;
    }
}
