package data;

import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.sqlite.db.SupportSQLiteStatement;

import sql.SqlCompiledStatement;
import sqlite.SupportStatement;

/**
 * Room's {@link EntityInsertionAdapter} with the members the DAO bodies call from outside: the
 * statement is acquired as a {@link SqlCompiledStatement}, bound with {@code bind} and given back
 * with {@code release}.
 */
public abstract class EntityInsertAdapter extends EntityInsertionAdapter<Object> {
    public EntityInsertAdapter(RoomDatabase database) {
        super(database);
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
