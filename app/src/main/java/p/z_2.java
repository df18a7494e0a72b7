package p;

/**
 * androidx.collection's MutableScatterMap as the tree names it, with open addressing over
 * {@code b} (keys) and {@code c} (values). {@code d(key)} is findInsertIndex: the slot of the key,
 * or the bitwise inverse of the free slot where it goes. The capacity is fixed at construction.
 */
public class z_2 {
    public final Object[] b;
    public final Object[] c;

    public z_2(int expected) {
        int capacity = 2 * Math.max(expected, 1) + 1;
        this.b = new Object[capacity];
        this.c = new Object[capacity];
    }

    public int d(Object key) {
        int slot = (key.hashCode() & 0x7fffffff) % b.length;
        while (b[slot] != null) {
            if (b[slot].equals(key)) {
                return slot;
            }
            slot = (slot + 1) % b.length;
        }
        return ~slot;
    }

    /** The value stored for the key, or null. */
    public Object get(Object key) {
        int slot = d(key);
        return slot < 0 ? null : c[slot];
    }
}
