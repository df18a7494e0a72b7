package sqlitebridge;

import androidx.sqlite.db.SupportSQLiteProgram;
import androidx.sqlite.db.SupportSQLiteQuery;

/**
 * androidx.sqlite's {@link SupportSQLiteQuery} under the names RealtimeTagDao's query role
 * implements: {@code getName} is the SQL and {@code bindArgs} binds its arguments, so Room can run
 * such a query as it is.
 */
public interface SqlQuery extends SupportSQLiteQuery {
    String getName();

    void bindArgs(SqlProgram program);

    @Override
    default String getSql() {
        return getName();
    }

    @Override
    default void bindTo(SupportSQLiteProgram statement) {
        bindArgs(new SqlProgram(statement));
    }

    /** The number of arguments, found by binding them into a program that only counts. */
    @Override
    default int getArgCount() {
        SqlProgram counter = new SqlProgram(null);
        bindArgs(counter);
        return counter.argCount;
    }
}
