package a4;

/** R8-merged statics: a modifier node's invalidateMeasurement ({@code t}) and CoroutineContext.plus ({@code A}). */
public final class e_2 {
    private e_2() {
    }

    /** invalidateMeasurement of a modifier node: its layout node is measured again. */
    public static void t(U.j node) {
        if (node.w && node.e != null) {
            s0.B_2.S(node.e, false, 7);
        }
    }

    /** CoroutineContext.plus. */
    public static kotlin.coroutines.CoroutineContext A(kotlin.coroutines.CoroutineContext first, kotlin.coroutines.CoroutineContext second) {
        return first.plus(second);
    }
}
