package S;

import java.util.Arrays;

import kotlin.jvm.functions.Function1;

/**
 * Compose runtime's SnapshotStateObserver.ObservedScopeMap as the tree names it: {@code a} is the
 * change callback and {@code g} the set of changed scopes waiting to be sent.
 */
public class t_2 {
    public final Function1<Object, Object> a;
    public final ChangedSet g = new ChangedSet(15);

    public t_2(Function1<Object, Object> onChanged) {
        this.a = onChanged;
    }

    /**
     * androidx.collection's MutableScatterSet under the tree's member names: {@code b} holds the
     * elements, {@code a} the metadata (one byte a slot, low byte first: 0x80 empty, 0x00-0x7f
     * full, 0xff the end marker) and {@code b()} clears it. The capacity is fixed.
     */
    public static final class ChangedSet {
        private static final long EMPTY_GROUP = 0x8080808080808080L;

        public final Object[] b;
        public final long[] a;

        public ChangedSet(int capacity) {
            b = new Object[capacity];
            a = new long[(capacity + 1) / 8 + 1];
            b();
        }

        public void add(Object element) {
            int free = -1;
            for (int i = 0; i < b.length; i++) {
                if (b[i] == null) {
                    free = free < 0 ? i : free;
                } else if (b[i].equals(element)) {
                    return;
                }
            }
            if (free < 0) {
                throw new IllegalStateException("set is full");
            }
            b[free] = element;
            int shift = (free % 8) * 8;
            a[free / 8] = (a[free / 8] & ~(0xffL << shift)) | ((long) (element.hashCode() & 0x7f) << shift);
        }

        public void b() {
            Arrays.fill(b, null);
            Arrays.fill(a, EMPTY_GROUP);
            int end = b.length;
            a[end / 8] |= 0xffL << ((end % 8) * 8);
        }
    }
}
