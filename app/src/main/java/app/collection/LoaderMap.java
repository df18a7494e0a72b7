package app.collection;

/**
 * androidx.collection's SparseArrayCompat: int keys kept sorted, with their values. Removed
 * entries are marked and dropped ({@code garbage}) before the next indexed read.
 */
public final class LoaderMap<T> {
    /**
     * A marker distinct from every value, null included, so a stored null stays apart from a
     * removed entry.
     */
    private static final Object DELETED = new Object();

    public int[] keys = new int[10];
    public Object[] values = new Object[10];
    public int count;
    public boolean garbage;

    public int size() {
        gc();
        return count;
    }

    /**
     * The indexed reads compact first, so their indexes count live entries only.
     */
    public int keyAt(int index) {
        gc();
        return keys[index];
    }

    @SuppressWarnings("unchecked")
    public T valueAt(int index) {
        gc();
        return (T) values[index];
    }

    @SuppressWarnings("unchecked")
    public T get(int key) {
        // get does not compact. It searches slots that may hold the marker and treats a marked
        // slot as absent.
        int i = java.util.Arrays.binarySearch(keys, 0, count, key);
        return i < 0 || values[i] == DELETED ? null : (T) values[i];
    }

    public void put(int key, T value) {
        int i = java.util.Arrays.binarySearch(keys, 0, count, key);
        // A present or removed key is reused in place, which revives a removed entry without
        // compacting.
        if (i >= 0) {
            values[i] = value;
            return;
        }
        // Removed slots are dropped first, so the insertion point and the shift cover live entries
        // only.
        gc();
        // binarySearch gives -(insertion point) - 1 for a missing key, so ~ recovers the point;
        // for example, -3 becomes 2.
        i = ~java.util.Arrays.binarySearch(keys, 0, count, key);
        if (count == keys.length) {
            // Capacity doubles when full: 10, then 20, then 40.
            keys = java.util.Arrays.copyOf(keys, count * 2);
            values = java.util.Arrays.copyOf(values, count * 2);
        }
        System.arraycopy(keys, i, keys, i + 1, count - i);
        System.arraycopy(values, i, values, i + 1, count - i);
        keys[i] = key;
        values[i] = value;
        count++;
    }

    public void remove(int key) {
        int i = java.util.Arrays.binarySearch(keys, 0, count, key);
        // Removal only marks the slot. Its key stays, so sorted order holds until gc.
        if (i >= 0 && values[i] != DELETED) {
            values[i] = DELETED;
            garbage = true;
        }
    }

    private void gc() {
        if (!garbage) {
            return;
        }
        int kept = 0;
        for (int i = 0; i < count; i++) {
            if (values[i] != DELETED) {
                keys[kept] = keys[i];
                values[kept++] = values[i];
            }
        }
        for (int i = kept; i < count; i++) {
            // Vacated slots are nulled so they keep no references.
            values[i] = null;
        }
        count = kept;
        garbage = false;
    }
}
