package net;

/** Crashlytics' {@code HttpResponse}: the status code and body of a network call. */
public final class HttpResult {
    public final int code;
    public final String body;

    public HttpResult(int code, String body) {
        this.code = code;
        this.body = body;
    }
}
