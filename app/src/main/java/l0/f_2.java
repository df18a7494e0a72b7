package l0;

/** An internal node whose {@code w0()} the tree calls lazily; it counts its updates. */
public class f_2 {
    public int updates;

    public Object w0() {
        updates++;
        return kotlin.Unit.INSTANCE;
    }
}
