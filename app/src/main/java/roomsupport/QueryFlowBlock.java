package roomsupport;

import androidx.room.CoroutinesRoom;
import androidx.room.RoomDatabase;

import java.util.concurrent.Callable;

import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function2;

import kotlinx.coroutines.flow.FlowCollector;

/**
 * The block of room-ktx's {@code CoroutinesRoom.createFlow}: run with a collector, it emits the
 * query's result now and again on every change of the tables (not in a transaction).
 */
public final class QueryFlowBlock implements Function2 {
    private final RoomDatabase db;
    private final String[] tables;
    private final Callable callable;

    /**
     * completion is not stored; each invoke brings its own continuation.
     */
    public QueryFlowBlock(RoomDatabase db, String[] tables, Callable callable, Continuation completion) {
        this.db = db;
        this.tables = tables;
        this.callable = callable;
    }

    @Override
    public Object invoke(Object collector, Object continuation) {
        // false keeps the query outside a transaction; the callable reruns after each invalidation
        // of the listed tables.
        return CoroutinesRoom.Companion.createFlow(db, false, tables, callable)
                .collect((FlowCollector) collector, (Continuation) continuation);
    }
}
