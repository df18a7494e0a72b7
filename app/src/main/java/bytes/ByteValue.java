package bytes;

import okio.ByteString;

/** The tree's name for okio's {@link ByteString}. */
public class ByteValue extends ByteString {
    public static final ByteValue EMPTY = new ByteValue(new byte[0]);

    public ByteValue(byte[] data) {
        super(data);
    }
}
