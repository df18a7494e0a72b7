package x;

import androidx.compose.foundation.lazy.LazyListScope;

/**
 * foundation's LazyListIntervalContent as the tree names it: {@code a} collects the intervals that
 * {@code flush} then hands to the runtime's list scope.
 */
public final class g_2 {
    public final H7.h_2 a = new H7.h_2();

    public void flush(LazyListScope scope) {
        runtime.MutableVector intervals = (runtime.MutableVector) a.c_3;
        for (int i = 0; i < intervals.size; i++) {
            y.h_2 entry = (y.h_2) intervals.content[i];
            f_2 interval = (f_2) entry.c;
            scope.items(entry.b, interval.key, interval.type, interval.item);
        }
    }
}
