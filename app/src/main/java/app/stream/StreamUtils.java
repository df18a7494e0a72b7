package app.stream;

import android.text.TextUtils;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.IntrinsicsKt;

/**
 * Kotlin's continuation interception and Firebase Storage's path normalising under the names the
 * tree gives them.
 */
public final class StreamUtils {
    private StreamUtils() {
    }

    public static <T> Continuation<T> wrap(Continuation<T> continuation) {
        return IntrinsicsKt.intercepted(continuation);
    }

    /** Drops leading, trailing and repeated slashes: "/a//b/" is "a/b". */
    public static String normalizePath(String path) {
        if (TextUtils.isEmpty(path)) {
            return "";
        }
        StringBuilder builder = new StringBuilder();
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
