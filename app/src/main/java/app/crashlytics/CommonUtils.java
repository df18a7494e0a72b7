package app.crashlytics;

import android.util.Log;

import java.io.ByteArrayOutputStream;
import java.io.Closeable;
import java.io.IOException;
import java.io.InputStream;
import java.nio.charset.StandardCharsets;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;

/**
 * Crashlytics' CommonUtils: SHA-1 of a string as lower-case hex, hex of bytes, a stream read to a
 * string, and a close that logs its failure.
 */
public final class CommonUtils {
    private static final char[] HEX = "0123456789abcdef".toCharArray();

    private CommonUtils() {
    }

    /**
     * A null value throws NullPointerException.
     */
    public static String sha1(String value) {
        try {
            // Every Java platform must support SHA-1, so the catch is not expected to run; if it
            // does, the error is rethrown unchecked.
            MessageDigest digest = MessageDigest.getInstance("SHA-1");
            return hexify(digest.digest(value.getBytes(StandardCharsets.UTF_8)));
        } catch (NoSuchAlgorithmException e) {
            throw new IllegalStateException(e);
        }
    }

    public static String hexify(byte[] bytes) {
        char[] out = new char[bytes.length * 2];
        for (int i = 0; i < bytes.length; i++) {
            // Masking turns the signed byte into 0 to 255; for example, -1 becomes 255 and gives
            // "ff".
            int v = bytes[i] & 0xff;
            out[i * 2] = HEX[v >>> 4];
            out[i * 2 + 1] = HEX[v & 0x0f];
        }
        return new String(out);
    }

    /**
     * The stream is read to its end but not closed; the caller keeps it.
     */
    public static String streamToString(InputStream stream) throws IOException {
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        byte[] buffer = new byte[8192];
        int n;
        while ((n = stream.read(buffer)) != -1) {
            out.write(buffer, 0, n);
        }
        // Bytes are decoded only at the end, so a multi-byte character split across reads stays
        // whole.
        return new String(out.toByteArray(), StandardCharsets.UTF_8);
    }

    /**
     * Null is ignored. Only IOException is caught, so other exceptions from close propagate.
     */
    public static void closeOrLog(Closeable closeable, String message) {
        if (closeable != null) {
            try {
                closeable.close();
            } catch (IOException e) {
                Log.e("FirebaseCrashlytics", message, e);
            }
        }
    }
}
