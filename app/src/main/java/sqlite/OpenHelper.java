package sqlite;

import androidx.sqlite.db.SupportSQLiteOpenHelper;

/**
 * AndroidX {@link SupportSQLiteOpenHelper} under the tree's name; the databases it opens come
 * under the tree's name {@link SupportDatabase}.
 */
public class OpenHelper implements SupportSQLiteOpenHelper {
    public final SupportSQLiteOpenHelper delegate;

    public OpenHelper(SupportSQLiteOpenHelper delegate) {
        this.delegate = delegate;
    }

    @Override public String getDatabaseName() { return delegate.getDatabaseName(); }
    @Override public void setWriteAheadLoggingEnabled(boolean enabled) { delegate.setWriteAheadLoggingEnabled(enabled); }
    @Override public SupportDatabase getWritableDatabase() { return SupportDatabase.of(delegate.getWritableDatabase()); }
    @Override public SupportDatabase getReadableDatabase() { return SupportDatabase.of(delegate.getReadableDatabase()); }
    @Override public void close() { delegate.close(); }
}
