package holders;

import androidx.sqlite.db.SupportSQLiteDatabase;

import net.zetetic.database.sqlcipher.SQLiteDatabaseHook;

/**
 * Holds one value ({@link #get()}, {@link #set(Object)}); its kind says what for. Kind 10: the
 * services' container publishes itself there. Kind 12: the host hands it to the library as its
 * security token, whose value is the authorization the backend calls carry. Kind 11: the key hook
 * of the services database's flagged open, which adds nothing around the key (the flagged open
 * differs by running without write-ahead logging).
 */
public class ValueHolder implements SQLiteDatabaseHook {
    public final int kind;

    /**
     * Volatile, so a value set on one thread is seen by get on another without locking.
     */
    private volatile Object value;

    public ValueHolder(int kind) {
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
        // Any held object counts, not only a string: its toString is the authorization sent.
        return value == null ? null : value.toString();
    }

    @Override
    public void preKey(SupportSQLiteDatabase database) {
    }

    @Override
    public void postKey(SupportSQLiteDatabase database) {
    }
}
