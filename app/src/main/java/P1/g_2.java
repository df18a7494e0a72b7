package P1;

import sqlite.SupportStatement;

/**
 * A statement with the tree's short binding names: {@code q} binds a string, {@code T} a long and
 * {@code A} a null.
 */
public class g_2 extends SupportStatement {
    public g_2(androidx.sqlite.db.SupportSQLiteStatement delegate) {
        super(delegate);
    }

    public final void q(int index, String value) {
        bindString(index, value);
    }

    public final void T(int index, long value) {
        bindLong(index, value);
    }

    public final void A(int index) {
        bindNull(index);
    }
}
