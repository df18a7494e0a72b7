package I;

import java.util.Arrays;

/**
 * Compose runtime's MutableVector under the member names the tree reads: {@code a} is the content
 * array, {@code c} the size and {@code h()} clear.
 */
public class MutableVector {
    public Object[] a = new Object[16];
    public int c;

    public void add(Object element) {
        if (c == a.length) {
            a = Arrays.copyOf(a, c * 2);
        }
        a[c++] = element;
    }

    public void h() {
        Arrays.fill(a, 0, c, null);
        c = 0;
    }
}
