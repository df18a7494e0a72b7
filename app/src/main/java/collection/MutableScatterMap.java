package collection;

/**
 * androidx.collection's MutableScatterMap, with open addressing over {@code keys} and
 * {@code values}. {@code findInsertIndex(key)} gives the slot of the key, or the bitwise inverse
 * of the free slot where it goes. The capacity is fixed at construction.
 */
public class MutableScatterMap {
    public final Object[] keys;
    public final Object[] values;

    public MutableScatterMap(int expected) {
        int capacity = 2 * Math.max(expected, 1) + 1;
        this.keys = new Object[capacity];
        this.values = new Object[capacity];
    }

    public int findInsertIndex(Object key) {
        int slot = (key.hashCode() & 0x7fffffff) % keys.length;
        while (keys[slot] != null) {
            if (keys[slot].equals(key)) {
                return slot;
            }
            slot = (slot + 1) % keys.length;
        }
        return ~slot;
    }

    /** The value stored for the key, or null. */
    public Object get(Object key) {
        int slot = findInsertIndex(key);
        return slot < 0 ? null : values[slot];
    }
}
