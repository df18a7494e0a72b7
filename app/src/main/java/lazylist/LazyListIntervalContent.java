package lazylist;

import androidx.compose.foundation.lazy.LazyListScope;

/**
 * foundation's LazyListIntervalContent: {@code intervals} collects the runs of items that
 * {@code flush} then hands to the lazy list's own scope.
 */
public final class LazyListIntervalContent {
    public final MutableIntervalList intervals = new MutableIntervalList();

    public void flush(LazyListScope scope) {
        runtime.MutableVector entries = intervals.intervals;
        // Only the first entries.size slots are read, because the backing array can be longer than
        // the runs added.
        for (int i = 0; i < entries.size; i++) {
            IntervalEntry entry = (IntervalEntry) entries.content[i];
            LazyListInterval interval = (LazyListInterval) entry.value;
            // Runs are handed on in the order they were added, so the list's item order follows
            // it.
            scope.items(entry.size, interval.key, interval.type, interval.item);
        }
    }
}
