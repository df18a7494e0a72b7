package okhttp.internal;

/** OkHttp's internal Util constants under the tree's name, taken from the real ones. */
public final class Util {
    public static final byte[] EMPTY_BYTE_ARRAY = okhttp3.internal.Util.EMPTY_BYTE_ARRAY;
    public static final String okHttpName = okhttp3.internal.Util.okHttpName;

    private Util() {
    }
}
