package pointer;

/** Compose's PointerId value class: two ids are equal when their values are. */
public final class PointerIds {
    private PointerIds() {
    }

    public static boolean equal(long first, long second) {
        return first == second;
    }
}
