package runtime;

import java.util.Arrays;

/**
 * Compose runtime's MutableVector: an array that grows by doubling, with {@code content} its array
 * and {@code size} the number of elements in use.
 */
public final class MutableVector<T> {
    public T[] content;
    public int size;

    /**
     * The array is used as given, not copied; size starts at 0 whatever its length.
     */
    public MutableVector(T[] content) {
        this.content = content;
    }

    @SuppressWarnings("unchecked")
    public MutableVector() {
        this((T[]) new Object[16]);
    }

    public final void add(T element) {
        if (size == content.length) {
            // Math.max(1, ...) lets an empty array grow: length 0 becomes 1, then 2, 4, 8.
            content = Arrays.copyOf(content, Math.max(1, content.length * 2));
        }
        content[size++] = element;
    }

    public final boolean contains(T element) {
        for (int k = 0; k < size; k++) {
            // Compares with equals, not identity; null matches only null.
            if (content[k] == null ? element == null : content[k].equals(element)) {
                return true;
            }
        }
        return false;
    }

    public final boolean isNotEmpty() {
        return size != 0;
    }

    public final T removeAt(int index) {
        T removed = content[index];
        // Shifts the tail left by one: removing index 1 with size 4 moves two elements.
        System.arraycopy(content, index + 1, content, index, size - index - 1);
        // Clears the freed last slot so it keeps no stale reference.
        content[--size] = null;
        return removed;
    }

    public final void clear() {
        // Only the used slots are cleared; the capacity stays.
        Arrays.fill(content, 0, size, null);
        size = 0;
    }
}
