package runtime;

import java.util.Arrays;

import kotlin.jvm.functions.Function1;

/**
 * Compose runtime's SnapshotStateObserver.ObservedScopeMap: {@code onChanged} is the change
 * callback and {@code invalidated} the set of changed scopes waiting to be sent.
 */
public class ObservedScopeMap {
    public final Function1<Object, Object> onChanged;
    /**
     * Capacity 15 leaves byte 15 of the metadata for the end marker.
     */
    public final MutableScatterSet invalidated = new MutableScatterSet(15);

    public ObservedScopeMap(Function1<Object, Object> onChanged) {
        this.onChanged = onChanged;
    }

    /**
     * androidx.collection's MutableScatterSet of a fixed capacity: {@code elements} holds the
     * elements, {@code metadata} one byte a slot, low byte first (0x80 empty, 0x00-0x7f full, 0xff
     * the end marker).
     */
    public static final class MutableScatterSet {
        private static final long EMPTY_GROUP = 0x8080808080808080L;

        public final Object[] elements;
        public final long[] metadata;

        public MutableScatterSet(int capacity) {
            elements = new Object[capacity];
            // Capacity 15 gives (15 + 1) / 8 + 1 = 3 longs, 24 bytes: 15 slots plus the end
            // marker.
            metadata = new long[(capacity + 1) / 8 + 1];
            clear();
        }

        public void add(Object element) {
            int free = -1;
            // Scans every slot, so a duplicate anywhere is found before the first free slot is
            // filled.
            for (int i = 0; i < elements.length; i++) {
                if (elements[i] == null) {
                    free = free < 0 ? i : free;
                } else if (elements[i].equals(element)) {
                    return;
                }
            }
            if (free < 0) {
                // The set never grows; a sixteenth distinct element throws.
                throw new IllegalStateException("set is full");
            }
            elements[free] = element;
            // Slot 9 sits in metadata[1], bits 8 to 15.
            int shift = (free % 8) * 8;
            // The low 7 bits of the hash mark the slot full (0x00-0x7f); element must not be null.
            metadata[free / 8] = (metadata[free / 8] & ~(0xffL << shift))
                    | ((long) (element.hashCode() & 0x7f) << shift);
        }

        public void clear() {
            Arrays.fill(elements, null);
            // Every metadata byte becomes 0x80, empty.
            Arrays.fill(metadata, EMPTY_GROUP);
            int end = elements.length;
            // The byte just past the last slot becomes 0xff: capacity 15 sets byte 7 of
            // metadata[1].
            metadata[end / 8] |= 0xffL << ((end % 8) * 8);
        }
    }
}
