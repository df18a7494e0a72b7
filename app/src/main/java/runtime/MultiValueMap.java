package runtime;

import collection.MutableScatterMap;

/** Compose runtime's MultiValueMap, over a scatter map. */
public class MultiValueMap {
    public final MutableScatterMap map;

    public MultiValueMap(MutableScatterMap map) {
        // Holds the given map itself, so changes through either reference are shared.
        this.map = map;
    }
}
