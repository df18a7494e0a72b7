package a4;

/** A modifier node's invalidateMeasurement ({@code t}). */
public final class e_2 {
    private e_2() {
    }

    /** invalidateMeasurement of a modifier node: its layout node is measured again. */
    public static void t(U.j node) {
        if (node.w && node.e != null) {
            s0.B_2.S(node.e, false, 7);
        }
    }
}
