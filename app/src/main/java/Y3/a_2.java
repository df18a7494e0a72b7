package Y3;

/**
 * Static helper of modifier nodes.
 */
public final class a_2 {
    private a_2() {
    }

    /** invalidateDraw of a modifier node: its layout node is drawn again. */
    public static void I(U.j node) {
        if (node.w && node.e != null) {
            node.e.drawInvalidated = true;
        }
    }
}
