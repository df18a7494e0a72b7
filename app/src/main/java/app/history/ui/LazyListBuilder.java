/*
 * One Function1 picked by kind: 0 fills a LazyColumn with the history events, 1 removes a posted
 * runnable from a handler, and other kinds release a mutex held for a lock waiter. owner and
 * payload mean different things for each kind: the list and the click callback, the handler
 * context and the runnable, or the mutex and the waiter.
 */
package app.history.ui;

import kotlin.Unit;

import java.util.List;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlinx.coroutines.sync.Mutex;

public final class LazyListBuilder implements Function1 {
    public final int kind;
    public final Object owner;
    public final Object payload;

    public LazyListBuilder(int kind, Object owner, Object payload) {
        this.kind = kind;
        this.owner = owner;
        this.payload = payload;
    }

    @Override
    public final Object invoke(Object p1) {
        switch (this.kind) {
            case 0:
                lazylist.LazyListIntervalContent listScope = (lazylist.LazyListIntervalContent) p1;
                Intrinsics.checkNotNullParameter(listScope, "$this$LazyColumn");
                HistoryNavigationMapper historyNavigationMapper = new HistoryNavigationMapper(0);
                List list = (List) this.owner;
                int size = list.size();
                // Item keys come from each event's id; ListItemsAction supplies the content type
                // and returns null for every index.
                ListKeyAction keyAction = new ListKeyAction(0, historyNavigationMapper, list);
                ListItemsAction listItemsAction = new ListItemsAction(0, list);
                HistoryItemContent historyItemContent = new HistoryItemContent(list, (Function1) this.payload);
                // Wraps the row drawing so that each index renders through HistoryItemContent with
                // the shared callback.
                lambdas.ComposableLambdaImpl itemContent = new lambdas.ComposableLambdaImpl(-632812321, true, historyItemContent);
                lazylist.LazyListInterval interval = new lazylist.LazyListInterval(keyAction, listItemsAction, itemContent);
                lazylist.MutableIntervalList intervals = listScope.intervals;
                intervals.getClass();
                if (size < 0) {
                    String message = "size should be >=0, but was " + size;
                    throw new IllegalArgumentException(message.toString());
                }
                // Appends the items as one interval starting at the current total size
                if (size != 0) {
                    lazylist.IntervalEntry entry = new lazylist.IntervalEntry(intervals.size, size, interval);
                    intervals.size += size;
                    ((runtime.MutableVector) intervals.intervals).add(entry);
                }
                break;
            case 1:
                Throwable cause = (Throwable) p1;
                ((coroutines.HandlerContext) this.owner).handler.removeCallbacks((Runnable) this.payload);
                break;
            default:
                Throwable cause2 = (Throwable) p1;
                Object value = ((coroutines.LockWaiter) this.payload).owner;
                ((Mutex) this.owner).unlock(value);
                break;
        }
        return Unit.INSTANCE;
    }
}
