package runtime;

import p.z_2;

/** Compose runtime's MultiValueMap, over a scatter map. */
public class MultiValueMap {
    public final z_2 map;

    public MultiValueMap(z_2 map) {
        this.map = map;
    }
}
