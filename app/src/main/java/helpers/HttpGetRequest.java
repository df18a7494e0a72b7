package helpers;

import java.util.HashMap;

/** Crashlytics' {@code HttpGetRequest} as its settings call fills it: the headers it is sent with. */
public final class HttpGetRequest {
    /**
     * Final, so the map itself is never replaced; headers are added to it in place.
     */
    public final HashMap<String, String> headers = new HashMap<>();
}
