package net.zetetic.database.sqlcipher;

import android.database.Cursor;
import android.database.sqlite.SQLiteException;

import androidx.sqlite.db.SupportSQLiteDatabase;
import androidx.sqlite.db.SupportSQLiteOpenHelper;
import androidx.sqlite.db.framework.FrameworkSQLiteOpenHelperFactory;

import java.nio.charset.StandardCharsets;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;

/**
 * Stand-in for SQLCipher's open helper factory (net.zetetic:sqlcipher-android, whose native
 * library is built for Android only and does not load on this JVM). It opens the database with the
 * host's SQLite, unencrypted. The key still decides whether a file opens: a digest of it is kept
 * in the file header (application_id), and a file made with another key fails to open as
 * SQLCipher's does ("file is not a database").
 */
public class SupportOpenHelperFactory implements SupportSQLiteOpenHelper.Factory {
    private final byte[] password;
    private final SQLiteDatabaseHook hook;
    private final boolean enableWriteAheadLogging;

    public SupportOpenHelperFactory(byte[] password) {
        this(password, null, true);
    }

    public SupportOpenHelperFactory(byte[] password, SQLiteDatabaseHook hook, boolean enableWriteAheadLogging) {
        this.password = password.clone();
        this.hook = hook;
        this.enableWriteAheadLogging = enableWriteAheadLogging;
    }

    @Override
    public SupportSQLiteOpenHelper create(SupportSQLiteOpenHelper.Configuration configuration) {
        SupportSQLiteOpenHelper.Callback callback = configuration.callback;
        SupportSQLiteOpenHelper.Callback keyed = new SupportSQLiteOpenHelper.Callback(callback.version) {
            @Override
            public void onConfigure(SupportSQLiteDatabase db) {
                if (hook != null) {
                    hook.preKey(db);
                }
                applyKey(db);
                if (hook != null) {
                    hook.postKey(db);
                }
                callback.onConfigure(db);
            }

            @Override
            public void onCreate(SupportSQLiteDatabase db) {
                callback.onCreate(db);
            }

            @Override
            public void onUpgrade(SupportSQLiteDatabase db, int oldVersion, int newVersion) {
                callback.onUpgrade(db, oldVersion, newVersion);
            }

            @Override
            public void onDowngrade(SupportSQLiteDatabase db, int oldVersion, int newVersion) {
                callback.onDowngrade(db, oldVersion, newVersion);
            }

            @Override
            public void onOpen(SupportSQLiteDatabase db) {
                callback.onOpen(db);
            }

            @Override
            public void onCorruption(SupportSQLiteDatabase db) {
                callback.onCorruption(db);
            }
        };
        SupportSQLiteOpenHelper helper = new FrameworkSQLiteOpenHelperFactory().create(
                SupportSQLiteOpenHelper.Configuration.builder(configuration.context)
                        .name(configuration.name)
                        .callback(keyed)
                        .noBackupDirectory(configuration.useNoBackupDirectory)
                        .allowDataLossOnRecovery(configuration.allowDataLossOnRecovery)
                        .build());
        helper.setWriteAheadLoggingEnabled(enableWriteAheadLogging);
        return helper;
    }

    /** A new file takes the key's digest; an existing one must carry the same digest. */
    private void applyKey(SupportSQLiteDatabase db) {
        int expected = keyDigest();
        int stored;
        try (Cursor cursor = db.query("PRAGMA application_id")) {
            stored = cursor.moveToFirst() ? cursor.getInt(0) : 0;
        }
        if (stored == 0) {
            // Uses application_id, which SQLCipher leaves to the app, so a schema that sets it
            // breaks the next open.
            db.execSQL("PRAGMA application_id = " + expected);
        } else if (stored != expected) {
            throw new SQLiteException("file is not a database");
        }
    }

    private int keyDigest() {
        try {
            byte[] digest = MessageDigest.getInstance("SHA-256").digest(password);
            // Only four digest bytes are kept: unlike SQLCipher, keys sharing them open each
            // other's files.
            int value = ((digest[0] & 0xff) << 24) | ((digest[1] & 0xff) << 16) | ((digest[2] & 0xff) << 8) | (digest[3] & 0xff);
            return value == 0 ? 1 : value;
        } catch (NoSuchAlgorithmException e) {
            return new String(password, StandardCharsets.ISO_8859_1).hashCode() | 1;
        }
    }
}
