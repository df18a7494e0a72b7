package app.core;

import android.net.Uri;
import android.text.TextUtils;

import java.io.UnsupportedEncodingException;

/** Firebase Storage's URL helpers: a "gs://bucket" URL as a Uri, and an object path normalised. */
public final class StorageUrls {
    private StorageUrls() {
    }

    public static Uri fromUrl(String url) throws UnsupportedEncodingException {
        if (url == null || !url.toLowerCase().startsWith("gs://")) {
            throw new UnsupportedEncodingException("Not a gs:// URL: " + url);
        }
        // The given string is parsed, so its original case is kept.
        return Uri.parse(url);
    }

    /** Drops leading, trailing and repeated slashes: "/a//b/" is "a/b". */
    public static String normalizePath(String path) {
        // Null and "" both give "".
        if (TextUtils.isEmpty(path)) {
            return "";
        }
        StringBuilder builder = new StringBuilder();
        // split drops trailing empty strings, and the check below skips the rest; for example,
        // "//" gives "".
        for (String part : path.split("/")) {
            if (!part.isEmpty()) {
                if (builder.length() > 0) {
                    builder.append('/');
                }
                builder.append(part);
            }
        }
        return builder.toString();
    }
}
