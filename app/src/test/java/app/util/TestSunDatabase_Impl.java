package app.util;

import androidx.room.DatabaseConfiguration;
import androidx.room.InvalidationTracker;
import androidx.sqlite.db.SupportSQLiteOpenHelper;

public final class TestSunDatabase_Impl extends TestSunDatabase {
    @Override
    protected SupportSQLiteOpenHelper createOpenHelper(DatabaseConfiguration config) {
        return openHelper(config);
    }

    @Override
    protected InvalidationTracker createInvalidationTracker() {
        return tracker(this);
    }

    @Override
    public void clearAllTables() {
    }
}
