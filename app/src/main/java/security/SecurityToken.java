package security;

import androidx.sqlite.db.SupportSQLiteDatabase;

import net.zetetic.database.sqlcipher.SQLiteDatabaseHook;

/**
 * A merged holder whose kind picks its role. Kind 11 is the key hook of the services database's
 * flagged open; it adds nothing around the key (the flagged open differs by running without
 * write-ahead logging).
 */
public class SecurityToken implements SQLiteDatabaseHook {
    public final int kind;

    public SecurityToken(int kind) {
        this.kind = kind;
    }

    @Override
    public void preKey(SupportSQLiteDatabase database) {
    }

    @Override
    public void postKey(SupportSQLiteDatabase database) {
    }
}
