package I;

import p.z_2;

/** Compose runtime's MultiValueMap as the tree names it, over a scatter map. */
public class c0_2 {
    public final z_2 a;

    public c0_2(z_2 map) {
        this.a = map;
    }
}
