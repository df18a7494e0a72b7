package H7;

/** foundation's MutableIntervalList as the tree names it: {@code b} the total size, {@code c_3} the intervals. */
public final class h_2 {
    public int b;
    public final Object c_3 = new runtime.MutableVector(new Object[16]);
}
