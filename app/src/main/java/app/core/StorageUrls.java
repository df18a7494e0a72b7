package app.core;

import android.net.Uri;

import java.io.UnsupportedEncodingException;

/** Parses a Firebase Storage URL ("gs://bucket") into a Uri. */
public final class StorageUrls {
    private StorageUrls() {
    }

    public static Uri fromUrl(String url) throws UnsupportedEncodingException {
        if (url == null || !url.toLowerCase().startsWith("gs://")) {
            throw new UnsupportedEncodingException("Not a gs:// URL: " + url);
        }
        return Uri.parse(url);
    }
}
