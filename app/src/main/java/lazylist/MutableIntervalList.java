package lazylist;

/** foundation's MutableIntervalList: the total item count and the runs of items ({@link IntervalEntry}). */
public final class MutableIntervalList {
    public int size;
    /**
     * It starts with room for 16 runs. size counts items, not runs.
     */
    public final runtime.MutableVector intervals = new runtime.MutableVector(new Object[16]);
}
