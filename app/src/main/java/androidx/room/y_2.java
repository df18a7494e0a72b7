package androidx.room;

import androidx.sqlite.db.SupportSQLiteProgram;
import androidx.sqlite.db.SupportSQLiteQuery;

/**
 * {@link RoomSQLiteQuery} under its short name: {@code a(argCount, sql)} acquires, {@code q}
 * binds a string, {@code T} a long, {@code b} releases.
 */
public final class y_2 implements SupportSQLiteQuery {
    private final RoomSQLiteQuery query;

    private y_2(RoomSQLiteQuery query) {
        this.query = query;
    }

    public static y_2 a(int argCount, String sql) {
        return new y_2(RoomSQLiteQuery.acquire(sql, argCount));
    }

    public void q(int index, String value) {
        query.bindString(index, value);
    }

    public void T(int index, long value) {
        query.bindLong(index, value);
    }

    public RoomSQLiteQuery getQuery() {
        return query;
    }

    public void b() {
        query.release();
    }

    /** The same as {@code b()}, under Room's own name. */
    public void release() {
        b();
    }

    @Override
    public String getSql() {
        return query.getSql();
    }

    @Override
    public void bindTo(SupportSQLiteProgram statement) {
        query.bindTo(statement);
    }

    @Override
    public int getArgCount() {
        return query.getArgCount();
    }
}
