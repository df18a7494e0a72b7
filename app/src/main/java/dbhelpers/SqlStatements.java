package dbhelpers;

import androidx.sqlite.db.SupportSQLiteDatabase;

/** Runs SQL statements one after the other. */
public final class SqlStatements {
    private SqlStatements() {
    }

    /**
     * Runs in argument order; a failing statement throws and the statements after it do not run.
     */
    public static void execStatements(SupportSQLiteDatabase database, String... statements) {
        for (String statement : statements) {
            database.execSQL(statement);
        }
    }
}
