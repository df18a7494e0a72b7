package geometry;

/** Compose's packed Offset: x in the high 32 bits, y in the low, each a float. */
public final class Offsets {
    private Offsets() {
    }

    public static float x(long offset) {
        // The int cast after the shift keeps the original high 32 bits.
        return Float.intBitsToFloat((int) (offset >> 32));
    }

    public static float y(long offset) {
        return Float.intBitsToFloat((int) (offset & 0xffffffffL));
    }
}
