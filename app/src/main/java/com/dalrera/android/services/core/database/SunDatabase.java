/*
 * Declares the Room database for this module and builds it through create, which names the file
 * "sun-sr.db" and registers three hand-written migrations. It also turns on destructive fallback
 * and can route opening through a SQLCipher open-helper factory. The abstract DAO getters are
 * implemented by SunDatabase_Impl. initInvalidationTracker lets an open callback outside the class
 * start Room's change tracking on a newly opened database.
 */
package com.dalrera.android.services.core.database;

import app.data.queries.RealtimeTagDao;
import app.data.queries.GAdIdDao;
import dao.SunDatabaseMigration;
import app.data.queries.InitAppStatusDao;
import app.data.queries.TagSessionDao;
import app.data.queries.IdentityPushDao;

import kotlin.jvm.internal.Intrinsics;
import org.slf4j.LoggerFactory;

import android.content.Context;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.room.RoomDatabase;
import androidx.room.Room;

import net.zetetic.database.sqlcipher.SupportOpenHelperFactory;

public abstract class SunDatabase extends RoomDatabase {

    public static final SunDatabaseMigration MIGRATION_5_6;

    public static final SunDatabaseMigration MIGRATION_6_7;

    public static final SunDatabaseMigration MIGRATION_9_10;

    static {
        LoggerFactory.getLogger(SunDatabase.class);
        // These cover steps 5→6, 6→7 and 9→10; the steps 7→8, 8→9, 11→12 and 14→15 are returned by
        // SunDatabase_Impl.getAutoMigrations instead.
        MIGRATION_5_6 = new SunDatabaseMigration(5, 6, 0);
        MIGRATION_6_7 = new SunDatabaseMigration(6, 7, 1);
        MIGRATION_9_10 = new SunDatabaseMigration(9, 10, 2);
    }

    public static final SunDatabase create(Context context, @Nullable SupportOpenHelperFactory factory) {
        // A null context fails here with a NullPointerException before any builder work.
        Intrinsics.checkNotNullParameter(context, "context");

        RoomDatabase.Builder<SunDatabase> builder = Room.databaseBuilder(context, SunDatabase.class, "sun-sr.db");
        builder.addMigrations(MIGRATION_5_6);
        builder.addMigrations(MIGRATION_6_7);
        builder.addMigrations(MIGRATION_9_10);

        // A version with no migration path, upward or downward, is recreated empty.
        builder.fallbackToDestructiveMigration();

        // With a null factory Room keeps its default open helper, so the file is opened without
        // the SQLCipher factory.
        if (factory != null) {
            builder.openHelperFactory(factory);
        }

        return builder.build();
    }

    @NonNull
    public abstract InitAppStatusDao getInitAppStatusDao();

    @NonNull
    public abstract TagSessionDao getTagSessionDao();

    @NonNull
    public abstract GAdIdDao getGAdIdDao();

    @NonNull
    public abstract IdentityPushDao getIdentityPushDao();

    @NonNull
    public abstract RealtimeTagDao getRealtimeTagDao();

    /** Lets the open callback start change tracking on the database it opened. */
    public static void initInvalidationTracker(SunDatabase database, androidx.sqlite.db.SupportSQLiteDatabase db) {
        database.internalInitInvalidationTracker(db);
    }
}
