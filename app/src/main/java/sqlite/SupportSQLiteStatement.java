package sqlite;

import P1.g_2;

/**
 * The statement under the last name the tree gives it; it answers to all of
 * {@link SupportStatement}, {@link g_2} and this name, so one wrapper serves every binding method.
 */
public class SupportSQLiteStatement extends g_2 {
    public SupportSQLiteStatement(androidx.sqlite.db.SupportSQLiteStatement delegate) {
        super(delegate);
    }
}
