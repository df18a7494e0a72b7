package com.dalrera.android.services.core.database;

import app.data.queries.MultiTableInsertAdapter;
import app.data.queries.RealtimeTagDao;
import app.data.queries.DeleteWsResultsStatement;
import app.data.queries.GAdIdDao;
import dao.SunDatabaseMigration;
import dao.SunDatabaseAutoMigration;
import app.data.queries.SunDatabaseOpenDelegate;
import app.data.queries.InitAppStatusDao;
import app.data.queries.ConfigurationDao;
import app.data.queries.TagSessionDao;
import app.data.queries.IdentityPushDao;
import app.data.queries.EntityInsertAdapter;

import androidx.room.RoomOpenHelper;

import androidx.sqlite.db.SupportSQLiteDatabase;
import androidx.sqlite.db.SupportSQLiteOpenHelper;
import androidx.sqlite.db.SupportSQLiteOpenHelper.Configuration;

import android.content.Context;

import androidx.room.DatabaseConfiguration;
import androidx.room.InvalidationTracker;

import converters.SunDatabaseConverters;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;
import kotlin.jvm.internal.Intrinsics;

/**
 * Implements SunDatabase on top of Room. It creates each DAO lazily under a lock, builds the open
 * helper from the configuration Room passes in, and lists the automatic migrations. It also names
 * the eleven tables that the invalidation tracker watches and clearAllTables empties. The static
 * accessors expose Room's protected callback list and database field to an open-delegate callback
 * that is outside this class.
 */
public final class SunDatabase_Impl extends SunDatabase {
    /**
     * Holds the object that getInitAppStatusDao returns. It is declared volatile so that a reader
     * that skips the lock sees a fully built DAO.
     */
    public volatile ConfigurationDao requestConfigurationDao;
    public volatile TagSessionDao tagSessionDao;
    public volatile IdentityPushDao identityPushDao;
    public volatile GAdIdDao gAdIdDao;
    public volatile RealtimeTagDao realtimeTagDao;

    // Accessors used by the open helper callback, which lives outside this package
    public static List getDropCallbacks(SunDatabase_Impl database) {
        return database.mCallbacks;
    }

    public static List getCreateCallbacks(SunDatabase_Impl database) {
        return database.mCallbacks;
    }

    public static void setDatabase(SunDatabase_Impl database, SupportSQLiteDatabase supportDatabase) {
        database.mDatabase = supportDatabase;
    }

    public static List getOpenCallbacks(SunDatabase_Impl database) {
        return database.mCallbacks;
    }

    @Override // androidx.room.RoomDatabase
    public void clearAllTables() {
        // Calling this method on the main thread fails inside the assert before any row is
        // touched.
        super.assertNotMainThread();
        SupportSQLiteDatabase db = super.getOpenHelper().getWritableDatabase();
        try {
            // All eleven deletes run in one transaction. If any delete throws,
            // setTransactionSuccessful is skipped and endTransaction rolls every delete back.
            super.beginTransaction();
            db.execSQL("DELETE FROM `init_app_response`");
            db.execSQL("DELETE FROM `init_app_status`");
            db.execSQL("DELETE FROM `ConfigurationEntry`");
            db.execSQL("DELETE FROM `identity`");
            db.execSQL("DELETE FROM `GAdId`");
            db.execSQL("DELETE FROM `Session`");
            db.execSQL("DELETE FROM `RealtimeTag`");
            db.execSQL("DELETE FROM `RequestConfiguration`");
            db.execSQL("DELETE FROM `WsResult`");
            db.execSQL("DELETE FROM `DbPushConfiguration`");
            db.execSQL("DELETE FROM `CustomData`");
            super.setTransactionSuccessful();
        } finally {
            super.endTransaction();
            // The FULL checkpoint copies the write-ahead log into the main file before VACUUM
            // rebuilds it. Both steps run in the finally block, so they run even after a rollback.
            db.query("PRAGMA wal_checkpoint(FULL)").close();
            // SQLite rejects VACUUM inside a transaction, so the step is skipped while a caller's
            // outer transaction is still open.
            if (!db.inTransaction()) {
                db.execSQL("VACUUM");
            }
        }
    }

    @Override // androidx.room.RoomDatabase
    public InvalidationTracker createInvalidationTracker() {
        HashMap hashMap = new HashMap(0);
        HashMap hashMap2 = new HashMap(0);
        // The two empty maps mean that no shadow tables and no views are tracked. Any table that
        // is added to the schema must also be named here, or observers of that table are never
        // notified.
        return new InvalidationTracker(this, hashMap, hashMap2, "init_app_response", "init_app_status", "ConfigurationEntry", "identity", "GAdId", "Session", "RealtimeTag", "RequestConfiguration", "WsResult", "DbPushConfiguration", "CustomData");
    }

    @Override // androidx.room.RoomDatabase
    public SupportSQLiteOpenHelper createOpenHelper(DatabaseConfiguration configuration) {
        // The open delegate receives this database so that it can create, validate and open the
        // schema. The two strings are the identity hash and the legacy hash that Room checks
        // against the stored schema.
        RoomOpenHelper helper = new RoomOpenHelper(configuration, new SunDatabaseOpenDelegate(this), "398b6225db07ee52ac31e91617c40a0e", "b3279e2ba791c901e52517d3ec506b32");
        Context context = configuration.context;
        Intrinsics.checkNotNullParameter(context, "context");
        // The two false flags keep the file out of the no-backup directory and disallow data loss
        // on recovery.
        Configuration openHelperConfiguration = new Configuration(context, configuration.name, helper, false, false);
        // The factory is the one that SunDatabase.create set, or Room's default when none was
        // given.
        return configuration.sqliteOpenHelperFactory.create(openHelperConfiguration);
    }

    @Override // androidx.room.RoomDatabase
    public List getAutoMigrations(Map map) {
        // A new list is built on every call, with seven entries that mix fixed-version migrations
        // and indexed automatic migrations.
        ArrayList arrayList = new ArrayList();
        arrayList.add(new SunDatabaseMigration(7, 8, 5));
        arrayList.add(new SunDatabaseMigration(8, 9, 6));
        arrayList.add(new SunDatabaseAutoMigration(0));
        arrayList.add(new SunDatabaseMigration(11, 12, 3));
        arrayList.add(new SunDatabaseAutoMigration(1));
        arrayList.add(new SunDatabaseAutoMigration(2));
        arrayList.add(new SunDatabaseMigration(14, 15, 4));
        return arrayList;
    }

    @Override // androidx.room.RoomDatabase
    public Set getRequiredAutoMigrationSpecs() {
        return new HashSet();
    }

    @Override // androidx.room.RoomDatabase
    public Map getRequiredTypeConverters() {
        // Each DAO is mapped to an empty list, so no DAO needs a type converter supplied at build
        // time.
        HashMap hashMap = new HashMap();
        hashMap.put(InitAppStatusDao.class, Collections.emptyList());
        hashMap.put(TagSessionDao.class, Collections.emptyList());
        hashMap.put(IdentityPushDao.class, Collections.emptyList());
        hashMap.put(GAdIdDao.class, Collections.emptyList());
        hashMap.put(RealtimeTagDao.class, Collections.emptyList());
        return hashMap;
    }

    @Override // com.dalrera.android.services.core.database.SunDatabase
    public InitAppStatusDao getInitAppStatusDao() {
        ConfigurationDao requestConfigurationDao;
        if (this.requestConfigurationDao != null) {
            return this.requestConfigurationDao;
        }
        synchronized (this) {
            if (this.requestConfigurationDao == null) {
                this.requestConfigurationDao = new ConfigurationDao(this);
            }
            requestConfigurationDao = this.requestConfigurationDao;
        }
        return requestConfigurationDao;
    }

    @Override // com.dalrera.android.services.core.database.SunDatabase
    public TagSessionDao getTagSessionDao() {
        TagSessionDao dao;
        // Uses the same double-checked pattern as getInitAppStatusDao.
        if (this.tagSessionDao != null) {
            return this.tagSessionDao;
        }
        synchronized (this) {
            if (this.tagSessionDao == null) {
                this.tagSessionDao = new TagSessionDao(this);
            }
            dao = this.tagSessionDao;
        }
        return dao;
    }

    @Override // com.dalrera.android.services.core.database.SunDatabase
    public GAdIdDao getGAdIdDao() {
        GAdIdDao gAdIdDao;
        if (this.gAdIdDao != null) {
            return this.gAdIdDao;
        }
        synchronized (this) {
            if (this.gAdIdDao == null) {
                // Every field is filled before the volatile store further down, so a thread that
                // reads gAdIdDao without the lock never sees a partly built DAO.
                GAdIdDao newDao = new GAdIdDao();
                newDao.converters = new SunDatabaseConverters(23);
                newDao.first = this;
                newDao.second = new EntityInsertAdapter(this, 0);
                newDao.third = new MultiTableInsertAdapter(newDao, this, 1);
                // This statement is built and then dropped; no reference to it is kept.
                new DeleteWsResultsStatement(this, 0);
                this.gAdIdDao = newDao;
            }
            gAdIdDao = this.gAdIdDao;
        }
        return gAdIdDao;
    }

    @Override // com.dalrera.android.services.core.database.SunDatabase
    public IdentityPushDao getIdentityPushDao() {
        IdentityPushDao identityPushDao;
        // Uses the same double-checked pattern as getInitAppStatusDao.
        if (this.identityPushDao != null) {
            return this.identityPushDao;
        }
        synchronized (this) {
            if (this.identityPushDao == null) {
                this.identityPushDao = new IdentityPushDao(this);
            }
            identityPushDao = this.identityPushDao;
        }
        return identityPushDao;
    }

    @Override // com.dalrera.android.services.core.database.SunDatabase
    public RealtimeTagDao getRealtimeTagDao() {
        RealtimeTagDao realtimeTagDao;
        // Uses the same double-checked pattern as getInitAppStatusDao.
        if (this.realtimeTagDao != null) {
            return this.realtimeTagDao;
        }
        synchronized (this) {
            if (this.realtimeTagDao == null) {
                this.realtimeTagDao = new RealtimeTagDao(this);
            }
            realtimeTagDao = this.realtimeTagDao;
        }
        return realtimeTagDao;
    }
}
