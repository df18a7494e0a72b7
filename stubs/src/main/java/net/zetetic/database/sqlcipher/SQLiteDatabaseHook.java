package net.zetetic.database.sqlcipher;

import androidx.sqlite.db.SupportSQLiteDatabase;

/**
 * Stand-in for SQLCipher's key hook (sqlcipher-android, whose native library does not load on this
 * JVM): called on each open before and after the key is applied. The real hook receives
 * SQLCipher's connection; this one receives the opened database.
 */
public interface SQLiteDatabaseHook {
    void preKey(SupportSQLiteDatabase database);

    void postKey(SupportSQLiteDatabase database);
}
