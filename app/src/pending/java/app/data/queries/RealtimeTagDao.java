package app.data.queries;

import com.dalrera.android.services.core.database.SunDatabase;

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
}
