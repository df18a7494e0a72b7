package okhttp;

import java.util.List;

/** OkHttp's HttpUrl (final) under the tree's name, wrapping the real URL and its path segments. */
public final class HttpUrl {
    public final okhttp3.HttpUrl url;
    public final List pathSegments;

    public HttpUrl(okhttp3.HttpUrl url) {
        this.url = url;
        this.pathSegments = url.pathSegments();
    }

    @Override
    public String toString() {
        return url.toString();
    }
}
