package security;

import androidx.sqlite.db.SupportSQLiteDatabase;

import net.zetetic.database.sqlcipher.SQLiteDatabaseHook;

/**
 * A merged holder whose kind picks its role. Kind 11 is the key hook of the services database's
 * flagged open; it adds nothing around the key (the flagged open differs by running without
 * write-ahead logging). Kind 10 holds one value ({@link #get()}, {@link #set(Object)}): the
 * services' container publishes itself there. The host hands the library one as its security
 * token, whose value is the authorization the backend calls carry.
 */
public class SecurityToken implements SQLiteDatabaseHook {
    public final int kind;

    private volatile Object value;

    public SecurityToken(int kind) {
        this.kind = kind;
    }

    public Object get() {
        return value;
    }

    public void set(Object value) {
        this.value = value;
    }

    /** The authorization of the backend calls: the value held, null without one. */
    public String getAuthorization() {
        return value == null ? null : value.toString();
    }

    @Override
    public void preKey(SupportSQLiteDatabase database) {
    }

    @Override
    public void postKey(SupportSQLiteDatabase database) {
    }
}
