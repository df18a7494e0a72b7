package data;

import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.room.RoomDatabase;
import androidx.sqlite.db.SupportSQLiteStatement;

import sql.SqlCompiledStatement;
import sqlite.SupportStatement;

/**
 * Room's {@link EntityDeletionOrUpdateAdapter} with the members the DAO bodies call from outside:
 * the statement is acquired as a {@link SqlCompiledStatement}, bound with {@code bind} and given
 * back with {@code release}. {@code sql} is the statement, {@code binder} binds one entity to it.
 */
public class EntityUpdateAdapter extends EntityDeletionOrUpdateAdapter<Object> {
    public interface Binder {
        void bind(SupportSQLiteStatement statement, Object entity);
    }

    private final String sql;
    private final Binder binder;

    public EntityUpdateAdapter(RoomDatabase database, String sql, Binder binder) {
        super(database);
        this.sql = sql;
        this.binder = binder;
    }

    @Override
    protected String createQuery() {
        return sql;
    }

    @Override
    protected void bind(SupportSQLiteStatement statement, Object entity) {
        binder.bind(statement, entity);
    }

    @Override
    public SqlCompiledStatement acquire() {
        return new SqlCompiledStatement(super.acquire());
    }

    public void bind(SqlCompiledStatement statement, Object entity) {
        bind((SupportSQLiteStatement) statement, entity);
    }

    @Override
    public void release(SupportSQLiteStatement statement) {
        super.release(statement instanceof SupportStatement ? ((SupportStatement) statement).delegate : statement);
    }
}
