package app.util;

import androidx.room.DatabaseConfiguration;
import androidx.room.InvalidationTracker;
import androidx.sqlite.db.SupportSQLiteDatabase;
import androidx.sqlite.db.SupportSQLiteOpenHelper;

import com.dalrera.android.services.core.database.SunDatabase;

import java.util.HashMap;

/** An in-memory database of the services type with one table, for the Room helpers. */
public abstract class TestSunDatabase extends SunDatabase {
    /**
     * The helper is built from Room's configuration and creates the item table on first open. At
     * version 1 there is nothing to upgrade.
     */
    static SupportSQLiteOpenHelper openHelper(DatabaseConfiguration config) {
        return config.sqliteOpenHelperFactory.create(SupportSQLiteOpenHelper.Configuration.builder(config.context)
                .name(config.name).callback(new SupportSQLiteOpenHelper.Callback(1) {
                    @Override
                    public void onCreate(SupportSQLiteDatabase db) {
                        db.execSQL("CREATE TABLE item (name TEXT)");
                    }

                    @Override
                    public void onUpgrade(SupportSQLiteDatabase db, int oldVersion, int newVersion) {
                    }
                }).build());
    }

    static InvalidationTracker tracker(androidx.room.RoomDatabase db) {
        // Only the item table is tracked, with no shadow tables or views.
        return new InvalidationTracker(db, new HashMap<>(), new HashMap<>(), "item");
    }
}
