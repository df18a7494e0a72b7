package androidx.room;

import androidx.sqlite.db.SupportSQLiteStatement;

/**
 * Room's {@link EntityInsertionAdapter} under the tree's names: {@code d()} gives the SQL,
 * {@code h(statement, entity)} binds a row and {@code i(entity)} inserts it.
 */
public abstract class i_2 extends data.EntityInsertAdapter {
    public i_2(RoomDatabase database) {
        super(database);
    }

    /** The second argument is a merge artifact of the tree and chooses nothing. */
    public i_2(RoomDatabase database, int unused) {
        super(database);
    }

    public abstract String d();

    @Override
    protected final String createQuery() {
        return d();
    }

    @Override
    public final void bind(SupportSQLiteStatement statement, Object entity) {
        h(statement, entity);
    }

    public abstract void h(SupportSQLiteStatement statement, Object entity);

    public final void i(Object entity) {
        insert(entity);
    }
}
