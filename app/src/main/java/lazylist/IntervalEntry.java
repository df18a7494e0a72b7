package lazylist;

/** foundation's lazy IntervalList.Interval: a run of items starting at {@code startIndex}. */
public class IntervalEntry {
    /**
     * The run covers items startIndex to startIndex + size - 1. For example, 10 and 3 give items
     * 10, 11 and 12.
     */
    public final int startIndex;
    public final int size;
    public final Object value;

    public IntervalEntry(int startIndex, int size, Object value) {
        this.startIndex = startIndex;
        this.size = size;
        this.value = value;
    }
}
