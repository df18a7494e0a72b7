package semantics;

import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.Map;

/** Compose's SemanticsNode: its id and its configuration (the properties set on it). */
public class SemanticsNodeData {
    public final int id;
    public final Config config;

    public SemanticsNodeData(int id, Config config) {
        this.id = id;
        this.config = config;
    }

    /** Compose's SemanticsConfiguration: the properties by key, iterated as entries. */
    public static class Config implements Iterable<Map.Entry> {
        /**
         * LinkedHashMap keeps the properties in insertion order, and iteration follows that order.
         */
        public final Map<SemanticsKey, Object> props = new LinkedHashMap<>();

        @Override
        @SuppressWarnings({"rawtypes", "unchecked"})
        public Iterator<Map.Entry> iterator() {
            // The raw cast lets the typed entry iterator pass as an Iterator of raw Map.Entry.
            return (Iterator) props.entrySet().iterator();
        }
    }
}
