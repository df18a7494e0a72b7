package app.core;

import android.net.Uri;

import java.io.UnsupportedEncodingException;

/** Firebase Storage's storage-URL parsing under the name the tree gives it: "gs://bucket" to a Uri. */
public final class CloseableUtils {
    private CloseableUtils() {
    }

    public static Uri fromUrl(String url) throws UnsupportedEncodingException {
        if (url == null || !url.toLowerCase().startsWith("gs://")) {
            throw new UnsupportedEncodingException("Not a gs:// URL: " + url);
        }
        return Uri.parse(url);
    }
}
