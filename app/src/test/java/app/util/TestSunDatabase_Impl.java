package app.util;

import androidx.room.DatabaseConfiguration;
import androidx.room.InvalidationTracker;
import androidx.sqlite.db.SupportSQLiteOpenHelper;

/**
 * Room finds this class through the "_Impl" suffix after the database's name when it builds
 * TestSunDatabase.
 */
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

    // The services DAOs are not part of this one-table database.
    @Override
    public app.data.queries.InitAppStatusDao getInitAppStatusDao() {
        throw new UnsupportedOperationException();
    }

    @Override
    public app.data.queries.TagSessionDao getTagSessionDao() {
        throw new UnsupportedOperationException();
    }

    @Override
    public app.data.queries.GAdIdDao getGAdIdDao() {
        throw new UnsupportedOperationException();
    }

    @Override
    public app.data.queries.IdentityPushDao getIdentityPushDao() {
        throw new UnsupportedOperationException();
    }

    @Override
    public app.data.queries.RealtimeTagDao getRealtimeTagDao() {
        throw new UnsupportedOperationException();
    }
}
