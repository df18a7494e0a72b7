package sql;

import sqlite.SupportSQLiteStatement;

/** The compiled statement as the Room adapters in {@code data} hand it out; every call goes to the wrapped statement. */
public class SqlCompiledStatement extends SupportSQLiteStatement {
    public SqlCompiledStatement(androidx.sqlite.db.SupportSQLiteStatement delegate) {
        super(delegate);
    }
}
