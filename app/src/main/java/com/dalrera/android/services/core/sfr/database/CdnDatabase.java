/*
 * Declares the Room database over the content tables, with one abstract DAO accessor per table
 * group that a concrete subclass fills in. It also holds the migrations from schema 4 to 5 and
 * from 5 to 6, which bring the web-service result table to the five columns that the subclass
 * checks for on open.
 */
package com.dalrera.android.services.core.sfr.database;

import androidx.room.migration.Migration;

import dao.ApplicationDao;
import dao.CdnWsResultDao;
import dao.MoreInfoDao;
import dao.SplashDao;
import dao.TutorialDao;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

import androidx.room.RoomDatabase;

import androidx.sqlite.db.SupportSQLiteDatabase;

public abstract class CdnDatabase extends RoomDatabase {

    /**
     * Creates the result table with its first three columns and service as the key; IF NOT EXISTS
     * lets the step succeed when the table is already present.
     */
    public static final Migration MIGRATION_4_TO_5 = new Migration(4, 5) {
        @Override
        public void migrate(SupportSQLiteDatabase database) {
            database.execSQL("CREATE TABLE IF NOT EXISTS `dalrera_core_sfr_cdn_ws_result` " +
                    "(" +
                    "`service` TEXT NOT NULL, " +
                    "`success` INTEGER NOT NULL, " +
                    "`local_ts` INTEGER NOT NULL, " +
                    "PRIMARY KEY(`service`)" +
                    ")");
        }
    };

    public static final Migration MIGRATION_5_TO_6 = new Migration(5, 6) {
        @Override
        public void migrate(SupportSQLiteDatabase database) {
            // SQLite adds one column per ALTER TABLE, so two statements are needed; the
            // empty-string DEFAULT gives existing rows a value for each NOT NULL column.
            database.execSQL("ALTER TABLE `dalrera_core_sfr_cdn_ws_result` " +
                    "ADD COLUMN version TEXT NOT NULL DEFAULT \"\"");
            database.execSQL("ALTER TABLE `dalrera_core_sfr_cdn_ws_result` " +
                    "ADD COLUMN error_type TEXT NOT NULL DEFAULT \"\"");
        }
    };

    // PRIVATE --------------------------------------------------------------------------------------------------------------------------------

    private static final Logger LOGGER = LoggerFactory.getLogger(CdnDatabase.class);

    // ACCESSORS ------------------------------------------------------------------------------------------------------------------------------

    public abstract SplashDao splashDao();

    public abstract ApplicationDao applicationDao();

    public abstract TutorialDao tutorialDao();

    public abstract MoreInfoDao moreInfoDao();

    public abstract CdnWsResultDao cdnWsResultDao();
}
