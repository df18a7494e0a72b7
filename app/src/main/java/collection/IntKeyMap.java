package collection;

import java.util.Arrays;

/**
 * androidx.collection's MutableIntObjectMap in its open layout: {@code keys} and {@code values} by
 * slot, and {@code metadata} with one control byte a slot, eight a word (below 0x80 for a full
 * slot, 0x80 for an empty one), the last word's last byte being the end marker.
 */
public class IntKeyMap {
    private static final long EMPTY = 0x8080808080808080L;
    public int[] keys;
    public Object[] values;
    public long[] metadata;

    public IntKeyMap() {
        allocate(7);
    }

    private void allocate(int capacity) {
        keys = new int[capacity];
        values = new Object[capacity];
        metadata = new long[(capacity + 1) / 8 + 1];
        Arrays.fill(metadata, EMPTY);
        // The end marker (0xFF) in the last slot byte of the last scanned word.
        metadata[metadata.length - 2] |= 0xFFL << 56;
    }

    private boolean full(int slot) {
        return ((metadata[slot >> 3] >> ((slot & 7) * 8)) & 0xFF) < 0x80;
    }

    private int find(int key) {
        for (int slot = 0; slot < keys.length; slot++) {
            if (full(slot) && keys[slot] == key) {
                return slot;
            }
        }
        return -1;
    }

    public Object get(int key) {
        int slot = find(key);
        return slot < 0 ? null : values[slot];
    }

    public void put(int key, Object value) {
        int slot = find(key);
        if (slot < 0) {
            slot = 0;
            while (slot < keys.length && full(slot)) {
                slot++;
            }
            if (slot == keys.length) {
                int[] oldKeys = keys;
                Object[] oldValues = values;
                allocate(keys.length * 2 + 1);
                for (int i = 0; i < oldKeys.length; i++) {
                    put(oldKeys[i], oldValues[i]);
                }
                put(key, value);
                return;
            }
            metadata[slot >> 3] &= ~(0xFFL << ((slot & 7) * 8));
            keys[slot] = key;
        }
        values[slot] = value;
    }

    public void clear() {
        allocate(keys.length);
    }
}
