/*
 * An immutable offset and length pair, with EMPTY as the zero extent.
 */
package io.ringfile;

public final class Extent {
    public static final Extent EMPTY = new Extent(0, 0);
    public final int offset, length;

    public Extent(int offset, int length) {
        this.offset = offset;
        this.length = length;
    }

    /**
     * Labels offset as "position", for example "Extent[position = 8, length = 3]".
     */
    @Override
    public String toString() {
        return new StringBuilder()
                .append(Extent.class.getSimpleName())
                .append("[position = ")
                .append(offset)
                .append(", length = ")
                .append(length)
                .append("]")
                .toString();
    }
}
