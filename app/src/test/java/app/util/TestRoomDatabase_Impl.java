package app.util;

import androidx.room.DatabaseConfiguration;
import androidx.room.InvalidationTracker;
import androidx.sqlite.db.SupportSQLiteOpenHelper;

/**
 * This reuses TestSunDatabase's one-table helper and tracker, so both test databases have the same
 * item table.
 */
public final class TestRoomDatabase_Impl extends TestRoomDatabase {
    @Override
    protected SupportSQLiteOpenHelper createOpenHelper(DatabaseConfiguration config) {
        return TestSunDatabase.openHelper(config);
    }

    @Override
    protected InvalidationTracker createInvalidationTracker() {
        return TestSunDatabase.tracker(this);
    }

    @Override
    public void clearAllTables() {
    }
}
