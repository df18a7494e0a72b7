package encoding;

import java.nio.ByteBuffer;
import java.nio.CharBuffer;
import java.nio.charset.StandardCharsets;
import java.util.Arrays;

/** Encodes a password held as chars into UTF-8 bytes. */
public final class CharBytes {
    private CharBytes() {
    }

    public static byte[] toBytes(char[] chars) {
        ByteBuffer buffer = StandardCharsets.UTF_8.encode(CharBuffer.wrap(chars));
        // The encoder's backing array may be longer than its content, so only position to limit is
        // copied.
        return Arrays.copyOfRange(buffer.array(), buffer.position(), buffer.limit());
    }
}
