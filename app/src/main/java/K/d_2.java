package K;

import java.util.Arrays;

/**
 * The tree's name for Compose runtime's MutableVector: an array that grows by doubling, with
 * {@code c} its size. {@code b} adds, {@code i} tests membership, {@code m} is isNotEmpty and
 * {@code o} removes at an index.
 */
public final class d_2<T> {
    public T[] a;
    public int c;

    public d_2(T[] content) {
        this.a = content;
    }

    public final void b(T element) {
        if (c == a.length) {
            a = Arrays.copyOf(a, Math.max(1, a.length * 2));
        }
        a[c++] = element;
    }

    public final boolean i(T element) {
        for (int k = 0; k < c; k++) {
            if (a[k] == null ? element == null : a[k].equals(element)) {
                return true;
            }
        }
        return false;
    }

    public final boolean m() {
        return c != 0;
    }

    public final T o(int index) {
        T removed = a[index];
        System.arraycopy(a, index + 1, a, index, c - index - 1);
        a[--c] = null;
        return removed;
    }
}
