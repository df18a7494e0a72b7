package androidx.room;

import P1.g_2;
import sqlite.SupportSQLiteStatement;
import sqlite.SupportStatement;

/**
 * Room's {@link EntityInsertionAdapter} under the tree's names: {@code d()} gives the SQL,
 * {@code h(statement, entity)} binds a row (a subclass overrides the form that names its statement
 * type) and {@code i(entity)} inserts it.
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
    protected final void bind(androidx.sqlite.db.SupportSQLiteStatement statement, Object entity) {
        h(new SupportSQLiteStatement(statement), entity);
    }

    public void h(SupportSQLiteStatement statement, Object entity) {
        h((g_2) statement, entity);
    }

    public void h(g_2 statement, Object entity) {
        h((SupportStatement) statement, entity);
    }

    public void h(SupportStatement statement, Object entity) {
        throw new IllegalStateException(getClass().getName() + " binds no row");
    }

    public final void i(Object entity) {
        insert(entity);
    }
}
