package app.data.queries;

import android.os.CancellationSignal;

import androidx.room.CoroutinesRoom;

import app.task2.BackgroundCallable;

import com.dalrera.android.services.core.database.SunDatabase;
import com.dalrera.android.services.core.internal.data.db.CustomDataType;

import kotlin.coroutines.Continuation;

/**
 * Interim (see README): the custom-data role (kind 0) of the first-commit RealtimeTagDao, whose
 * other roles need loader, Compose, emoji, Crashlytics and measurement names.
 */
public final class RealtimeTagDao {
    public int kind;
    public Object value;
    public Object extra;
    /** The converter holder, under the name the insert adapter reads. */
    public Object arrayListFactory;

    public RealtimeTagDao(final SunDatabase database) {
        this.kind = 0;
        this.extra = new converters.ArrayListFactory(23);
        this.arrayListFactory = this.extra;
        this.value = database;
        new MultiTableInsertAdapter(this, database, 0);
        new MultiTableDeleteStatement(database, 0);
        new MultiTableDeleteStatement(database, 1);
    }

    /** The custom data of one type, read by {@code BackgroundCallable} kind 1 inside Room's coroutine. */
    public final Object queryByType(final CustomDataType customDataType, final Continuation continuation) {
        final androidx.room.y_2 query = androidx.room.y_2.a(1, "SELECT *  FROM CustomData WHERE type=?");
        // SQL parameters are 1-based; the enum's name() is bound to the single placeholder.
        query.q(1, customDataType.name());
        // Each call gets its own CancellationSignal.
        return CoroutinesRoom.Companion.execute((androidx.room.RoomDatabase) this.value, false, new CancellationSignal(), new BackgroundCallable(1, this, query), continuation);
    }
}
