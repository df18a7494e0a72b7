package y;

/** foundation's IntervalList.Interval as the tree names it: start {@code a}, size {@code b}, value {@code c}. */
public final class h_2 {
    public final int a;
    public final int b;
    public final Object c;

    public h_2(int start, int size, Object value) {
        this.a = start;
        this.b = size;
        this.c = value;
    }
}
