package roomsupport;

import android.os.CancellationSignal;

import androidx.room.RoomDatabase;
import androidx.sqlite.db.SimpleSQLiteQuery;

import java.util.concurrent.Callable;

import kotlin.coroutines.Continuation;

import sqlitebridge.SqlProgram;

/**
 * Room's statics as RealtimeTagDao calls them: {@code SimpleSQLiteQuery.bind} and the cancellable
 * {@code CoroutinesRoom.execute} outside a transaction (the tree's {@code CoreHelpers.query}).
 */
public final class RoomCoroutines {
    private RoomCoroutines() {
    }

    /** Binds each argument by its type at its 1-based index; null args bind nothing. */
    public static void bind(SqlProgram statement, Object[] args) {
        SimpleSQLiteQuery.bind(statement, args);
    }

    /** Runs the callable on the database's query executor; the result goes to the continuation. */
    public static Object execute(RoomDatabase db, CancellationSignal signal, Callable callable, Continuation continuation) {
        return app.util.CoreHelpers.INSTANCE.query(db, signal, callable, continuation);
    }
}
