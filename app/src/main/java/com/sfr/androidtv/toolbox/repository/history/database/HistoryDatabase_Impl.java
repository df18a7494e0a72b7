package com.sfr.androidtv.toolbox.repository.history.database;

import androidx.room.DatabaseConfiguration;
import androidx.room.InvalidationTracker;
import androidx.room.RoomMasterTable;
import androidx.room.RoomOpenHelper;
import androidx.sqlite.db.SupportSQLiteDatabase;
import androidx.sqlite.db.SupportSQLiteOpenHelper;

import dao.DataRequestDao;
import dao.HistoryDao;

/**
 * What Room's annotation processor writes for HistoryDatabase: the schema of `data_request`
 * (version 1), the open helper and the invalidation tracker that history flows listen to.
 */
public final class HistoryDatabase_Impl extends HistoryDatabase {
    /**
     * Written to Room's master table and checked on open. Changing it makes an existing file fail
     * Room's identity check.
     */
    private static final String IDENTITY_HASH = "data_request_v1";
    private volatile HistoryDao historyDao;

    @Override
    protected SupportSQLiteOpenHelper createOpenHelper(DatabaseConfiguration config) {
        // Schema version 1. A schema change needs a higher version and a migration or a fallback
        // in the configuration.
        RoomOpenHelper callback = new RoomOpenHelper(config, new RoomOpenHelper.Delegate(1) {
            @Override
            public void createAllTables(SupportSQLiteDatabase db) {
                // The reception time is the primary key, so two requests in the same millisecond
                // share a key. The DAO's conflict strategy decides which row stays.
                db.execSQL("CREATE TABLE IF NOT EXISTS `data_request` (`request_type` TEXT NOT NULL, `request_received_timestamp` INTEGER NOT NULL, `request_source` TEXT NOT NULL, `processing_duration_milliseconds` INTEGER, `upload_duration_milliseconds` INTEGER, `local_file_path` TEXT, `external_storage_file_path` TEXT, `global_status` TEXT NOT NULL, `processing_status` TEXT NOT NULL, `upload_status` TEXT NOT NULL, `failure_reason` TEXT, PRIMARY KEY(`request_received_timestamp`))");
                db.execSQL(RoomMasterTable.CREATE_QUERY);
                db.execSQL(RoomMasterTable.createInsertQuery(IDENTITY_HASH));
            }

            @Override
            public void dropAllTables(SupportSQLiteDatabase db) {
                db.execSQL("DROP TABLE IF EXISTS `data_request`");
            }

            @Override
            public void onCreate(SupportSQLiteDatabase db) {
            }

            @Override
            public void onOpen(SupportSQLiteDatabase db) {
                // Set before the tracker starts, which runs on this database.
                mDatabase = db;
                internalInitInvalidationTracker(db);
            }

            @Override
            public RoomOpenHelper.ValidationResult onValidateSchema(SupportSQLiteDatabase db) {
                return new RoomOpenHelper.ValidationResult(true, null);
            }
        }, IDENTITY_HASH, IDENTITY_HASH);
        return config.sqliteOpenHelperFactory.create(SupportSQLiteOpenHelper.Configuration.builder(config.context)
                .name(config.name).callback(callback).build());
    }

    @Override
    protected InvalidationTracker createInvalidationTracker() {
        // The only tracked table. Writes to it make observing history queries run again.
        return new InvalidationTracker(this, "data_request");
    }

    @Override
    public void clearAllTables() {
        SupportSQLiteDatabase db = getOpenHelper().getWritableDatabase();
        // The delete runs in one transaction, and endTransaction in finally rolls it back if
        // execSQL throws.
        beginTransaction();
        try {
            db.execSQL("DELETE FROM `data_request`");
            setTransactionSuccessful();
        } finally {
            endTransaction();
        }
    }

    @Override
    public HistoryDao historyDao() {
        // Double-checked on the volatile field, so concurrent first calls still make only one DAO.
        if (this.historyDao == null) {
            synchronized (this) {
                if (this.historyDao == null) {
                    this.historyDao = new DataRequestDao(this);
                }
            }
        }
        return this.historyDao;
    }
}
