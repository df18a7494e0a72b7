package P6;

/** Kotlin's Unit as the tree names it: {@code a} is its only value. */
public final class x_2 {
    public static final x_2 a = new x_2();

    private x_2() {
    }

    @Override
    public String toString() {
        return "kotlin.Unit";
    }
}
