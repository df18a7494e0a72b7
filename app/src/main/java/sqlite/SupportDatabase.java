package sqlite;

import android.content.ContentValues;
import android.database.Cursor;
import android.database.SQLException;
import android.database.sqlite.SQLiteTransactionListener;
import android.os.CancellationSignal;
import android.util.Pair;

import androidx.sqlite.db.SupportSQLiteDatabase;
import androidx.sqlite.db.SupportSQLiteQuery;
import androidx.sqlite.db.SupportSQLiteStatement;

import java.io.IOException;
import java.util.List;
import java.util.Locale;

/**
 * AndroidX {@link SupportSQLiteDatabase} under the name the tree uses; every call hands on to the
 * wrapped database. {@link #execSql(String)} is the tree's name for {@code execSQL}.
 */
public class SupportDatabase implements SupportSQLiteDatabase {
    public final SupportSQLiteDatabase delegate;

    public SupportDatabase(SupportSQLiteDatabase delegate) {
        this.delegate = delegate;
    }

    public static SupportDatabase of(SupportSQLiteDatabase db) {
        return db instanceof SupportDatabase ? (SupportDatabase) db : new SupportDatabase(db);
    }

    public void execSql(String sql) {
        delegate.execSQL(sql);
    }

    @Override public SupportSQLiteStatement compileStatement(String sql) { return delegate.compileStatement(sql); }
    @Override public void beginTransaction() { delegate.beginTransaction(); }
    @Override public void beginTransactionNonExclusive() { delegate.beginTransactionNonExclusive(); }
    @Override public void beginTransactionWithListener(SQLiteTransactionListener l) { delegate.beginTransactionWithListener(l); }
    @Override public void beginTransactionWithListenerNonExclusive(SQLiteTransactionListener l) { delegate.beginTransactionWithListenerNonExclusive(l); }
    @Override public void endTransaction() { delegate.endTransaction(); }
    @Override public void setTransactionSuccessful() { delegate.setTransactionSuccessful(); }
    @Override public boolean inTransaction() { return delegate.inTransaction(); }
    @Override public boolean isDbLockedByCurrentThread() { return delegate.isDbLockedByCurrentThread(); }
    @Override public boolean yieldIfContendedSafely() { return delegate.yieldIfContendedSafely(); }
    @Override public boolean yieldIfContendedSafely(long sleep) { return delegate.yieldIfContendedSafely(sleep); }
    @Override public boolean isExecPerConnectionSQLSupported() { return delegate.isExecPerConnectionSQLSupported(); }
    @Override public void execPerConnectionSQL(String sql, Object[] args) { delegate.execPerConnectionSQL(sql, args); }
    @Override public int getVersion() { return delegate.getVersion(); }
    @Override public void setVersion(int version) { delegate.setVersion(version); }
    @Override public long getMaximumSize() { return delegate.getMaximumSize(); }
    @Override public long setMaximumSize(long size) { return delegate.setMaximumSize(size); }
    @Override public long getPageSize() { return delegate.getPageSize(); }
    @Override public void setPageSize(long size) { delegate.setPageSize(size); }
    @Override public Cursor query(String sql) { return delegate.query(sql); }
    @Override public Cursor query(String sql, Object[] args) { return delegate.query(sql, args); }
    @Override public Cursor query(SupportSQLiteQuery q) { return delegate.query(q); }
    @Override public Cursor query(SupportSQLiteQuery q, CancellationSignal s) { return delegate.query(q, s); }
    @Override public long insert(String table, int conflict, ContentValues values) throws SQLException { return delegate.insert(table, conflict, values); }
    @Override public int delete(String table, String where, Object[] args) { return delegate.delete(table, where, args); }
    @Override public int update(String table, int conflict, ContentValues values, String where, Object[] args) { return delegate.update(table, conflict, values, where, args); }
    @Override public void execSQL(String sql) throws SQLException { delegate.execSQL(sql); }
    @Override public void execSQL(String sql, Object[] args) throws SQLException { delegate.execSQL(sql, args); }
    @Override public boolean isReadOnly() { return delegate.isReadOnly(); }
    @Override public boolean isOpen() { return delegate.isOpen(); }
    @Override public boolean needUpgrade(int version) { return delegate.needUpgrade(version); }
    @Override public String getPath() { return delegate.getPath(); }
    @Override public void setLocale(Locale locale) { delegate.setLocale(locale); }
    @Override public void setMaxSqlCacheSize(int size) { delegate.setMaxSqlCacheSize(size); }
    @Override public void setForeignKeyConstraintsEnabled(boolean enabled) { delegate.setForeignKeyConstraintsEnabled(enabled); }
    @Override public boolean enableWriteAheadLogging() { return delegate.enableWriteAheadLogging(); }
    @Override public void disableWriteAheadLogging() { delegate.disableWriteAheadLogging(); }
    @Override public boolean isWriteAheadLoggingEnabled() { return delegate.isWriteAheadLoggingEnabled(); }
    @Override public List<Pair<String, String>> getAttachedDbs() { return delegate.getAttachedDbs(); }
    @Override public boolean isDatabaseIntegrityOk() { return delegate.isDatabaseIntegrityOk(); }
    @Override public void close() throws IOException { delegate.close(); }
}
