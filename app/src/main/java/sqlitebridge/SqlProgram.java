package sqlitebridge;

import androidx.sqlite.db.SupportSQLiteProgram;

/**
 * androidx.sqlite's {@link SupportSQLiteProgram} as {@link SqlQuery#bindArgs} receives it: each
 * binding is handed on to the statement it wraps, and the highest index bound is kept as
 * {@code argCount}. With no statement it only counts.
 */
public final class SqlProgram implements SupportSQLiteProgram {
    private final SupportSQLiteProgram statement;
    public int argCount;

    public SqlProgram(SupportSQLiteProgram statement) {
        this.statement = statement;
    }

    private boolean bound(int index) {
        argCount = Math.max(argCount, index);
        return statement != null;
    }

    @Override
    public void bindNull(int index) {
        if (bound(index)) {
            statement.bindNull(index);
        }
    }

    @Override
    public void bindLong(int index, long value) {
        if (bound(index)) {
            statement.bindLong(index, value);
        }
    }

    @Override
    public void bindDouble(int index, double value) {
        if (bound(index)) {
            statement.bindDouble(index, value);
        }
    }

    @Override
    public void bindString(int index, String value) {
        if (bound(index)) {
            statement.bindString(index, value);
        }
    }

    @Override
    public void bindBlob(int index, byte[] value) {
        if (bound(index)) {
            statement.bindBlob(index, value);
        }
    }

    @Override
    public void clearBindings() {
        argCount = 0;
        if (statement != null) {
            statement.clearBindings();
        }
    }

    @Override
    public void close() throws java.io.IOException {
        if (statement != null) {
            statement.close();
        }
    }
}
