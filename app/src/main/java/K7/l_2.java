package K7;

import U.j;

/** R8-merged statics. {@code r} is Compose's invalidateSemantics for a modifier node. */
public final class l_2 {
    private l_2() {
    }

    public static void r(j node) {
        if (node.w && node.e != null) {
            node.e.semanticsInvalidated = true;
        }
    }
}
