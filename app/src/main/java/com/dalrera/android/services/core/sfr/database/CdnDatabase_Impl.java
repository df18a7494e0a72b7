/*
 * Concrete Room database for schema version 7. It builds the open helper whose delegate creates,
 * drops and checks the six content tables, sets up change tracking over the same tables, clears
 * them on request and lazily hands out one DAO per accessor. On open, Room drives the delegate: a
 * new file gets createAllTables and onCreate, while an existing file at an older version is taken
 * through the migrations and then checked by onValidateSchema, and onOpen ends each open. The
 * table names and columns are listed separately in createAllTables, dropAllTables,
 * onValidateSchema, createInvalidationTracker and clearAllTables, so a change to one table has to
 * be made in all of them.
 */
package com.dalrera.android.services.core.sfr.database;

import app.data.queries.EntityInsertAdapter;
import app.data.queries.MultiTableDeleteStatement;

import daoimpl.CdnDaoImpl;

import dao.ApplicationDao;
import dao.CdnWsResultDao;
import dao.MoreInfoDao;
import dao.SplashDao;
import dao.TutorialDao;

import androidx.room.migration.Migration;

import androidx.room.RoomOpenHelper;

import androidx.room.util.TableInfo.Column;
import androidx.room.util.TableInfo;

import androidx.sqlite.db.SupportSQLiteOpenHelper;
import androidx.sqlite.db.SupportSQLiteDatabase;

import androidx.room.RoomDatabase;

import androidx.room.util.DBUtil;

import androidx.room.DatabaseConfiguration;
import androidx.room.InvalidationTracker;
import roomsupport.ValidationResult;

import sqlite.OpenHelperConfigurationBuilder;
import androidx.room.migration.AutoMigrationSpec;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

@SuppressWarnings({"unchecked", "deprecation"})
public final class CdnDatabase_Impl extends CdnDatabase {
  // Each DAO field stays null until its accessor first runs; volatile makes a DAO stored under the
  // lock visible to threads that read the field without taking the lock.
  private volatile ApplicationDao _applicationDao;

  private volatile CdnWsResultDao _cdnWsResultDao;

  private volatile MoreInfoDao _moreInfoDao;

  private volatile SplashDao _splashDao;

  private volatile TutorialDao _tutorialDao;

  @Override
  public SupportSQLiteOpenHelper createOpenHelper(final DatabaseConfiguration configuration) {
    // Delegate(7) is the version a new file is created at and an older one is migrated up to; the
    // first hash string passed after the delegate must equal the one createAllTables writes into
    // room_master_table, because Room compares the stored hash with it when the file is opened.
    final RoomOpenHelper _openHelper = new RoomOpenHelper(configuration, new RoomOpenHelper.Delegate(7) {
      @Override
      public void createAllTables(final SupportSQLiteDatabase db) {
        // Builds the version 7 layout in one pass, including is_dark and the two later result
        // columns, so a newly created file does not go through any migration.
        db.execSQL("CREATE TABLE IF NOT EXISTS `dalrera_core_sfr_application` (`timestamp` INTEGER NOT NULL, `packageName` TEXT NOT NULL, `appName` TEXT NOT NULL, `display_order` INTEGER NOT NULL, `description` TEXT NOT NULL, `appIconUrl` TEXT NOT NULL, PRIMARY KEY(`packageName`))");
        db.execSQL("CREATE TABLE IF NOT EXISTS `dalrera_core_sfr_splash_settings` (`splash_version` INTEGER NOT NULL, `language` TEXT NOT NULL, `size` TEXT NOT NULL, `orientation` TEXT NOT NULL, `images` TEXT NOT NULL, `splash_run` INTEGER NOT NULL, PRIMARY KEY(`splash_version`))");
        db.execSQL("CREATE TABLE IF NOT EXISTS `dalrera_core_sfr_splash_pictures` (`version` INTEGER NOT NULL, `image_index` INTEGER NOT NULL, `language` TEXT NOT NULL, `orientation` TEXT NOT NULL, `image` BLOB, PRIMARY KEY(`version`, `image_index`, `language`, `orientation`))");
        // tutorial_id is the only key SQLite assigns itself; every other table is keyed on values
        // the inserted rows carry, such as packageName or the four-part splash picture key.
        db.execSQL("CREATE TABLE IF NOT EXISTS `dalrera_core_sfr_tutorial` (`tutorial_id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `display_order` INTEGER NOT NULL, `image_name` TEXT NOT NULL, `image` BLOB, `downloaded` INTEGER NOT NULL, `type` INTEGER NOT NULL, `language` TEXT NOT NULL, `application_version` TEXT NOT NULL, `size` TEXT NOT NULL, `is_dark` INTEGER NOT NULL DEFAULT false)");
        db.execSQL("CREATE TABLE IF NOT EXISTS `dalrera_core_sfr_more_info` (`device` TEXT NOT NULL, `type` TEXT NOT NULL, `version` TEXT NOT NULL, `language` TEXT, `languageDefault` TEXT, `file` TEXT, PRIMARY KEY(`device`, `type`, `version`))");
        db.execSQL("CREATE TABLE IF NOT EXISTS `dalrera_core_sfr_cdn_ws_result` (`service` TEXT NOT NULL, `success` INTEGER NOT NULL, `local_ts` INTEGER NOT NULL, `version` TEXT NOT NULL, `error_type` TEXT NOT NULL, PRIMARY KEY(`service`))");
        // room_master_table holds one row with id 42 whose identity_hash records the schema the
        // file was built with; INSERT OR REPLACE keeps it at one row if this runs again.
        db.execSQL("CREATE TABLE IF NOT EXISTS room_master_table (id INTEGER PRIMARY KEY,identity_hash TEXT)");
        db.execSQL("INSERT OR REPLACE INTO room_master_table (id,identity_hash) VALUES(42, 'f5b83143ce4b1b9b08c7e19b4f526b95')");
      }

      @Override
      public void dropAllTables(final SupportSQLiteDatabase db) {
        // Drops only the six content tables and leaves room_master_table; Room follows a
        // destructive migration with createAllTables, so the file ends up with the version 7
        // layout and no old rows.
        db.execSQL("DROP TABLE IF EXISTS `dalrera_core_sfr_application`");
        db.execSQL("DROP TABLE IF EXISTS `dalrera_core_sfr_splash_settings`");
        db.execSQL("DROP TABLE IF EXISTS `dalrera_core_sfr_splash_pictures`");
        db.execSQL("DROP TABLE IF EXISTS `dalrera_core_sfr_tutorial`");
        db.execSQL("DROP TABLE IF EXISTS `dalrera_core_sfr_more_info`");
        db.execSQL("DROP TABLE IF EXISTS `dalrera_core_sfr_cdn_ws_result`");
        final List<? extends RoomDatabase.Callback> _callbacks = mCallbacks;
        // The callback list can be null, so it is checked before looping; each registered callback
        // is told that the data was wiped.
        if (_callbacks != null) {
          for (RoomDatabase.Callback _callback : _callbacks) {
            _callback.onDestructiveMigration(db);
          }
        }
      }

      @Override
      public void onCreate(final SupportSQLiteDatabase db) {
        final List<? extends RoomDatabase.Callback> _callbacks = mCallbacks;
        if (_callbacks != null) {
          for (RoomDatabase.Callback _callback : _callbacks) {
            _callback.onCreate(db);
          }
        }
      }

      @Override
      public void onOpen(final SupportSQLiteDatabase db) {
        // mDatabase and the invalidation tracker are set up before any callback runs, so a
        // callback that works through this database finds both in place.
        mDatabase = db;
        internalInitInvalidationTracker(db);
        final List<? extends RoomDatabase.Callback> _callbacks = mCallbacks;
        if (_callbacks != null) {
          for (RoomDatabase.Callback _callback : _callbacks) {
            _callback.onOpen(db);
          }
        }
      }

      @Override
      public void onPreMigrate(final SupportSQLiteDatabase db) {
        // Runs before the migration steps and removes any leftover full-text sync triggers; none
        // of these tables is full-text, as the empty shadow-table map in createInvalidationTracker
        // shows.
        DBUtil.dropFtsSyncTriggers(db);
      }

      // Nothing has to be rebuilt after migrating, since no full-text sync triggers belong to
      // these tables.
      @Override
      public void onPostMigrate(final SupportSQLiteDatabase db) {
      }

      // Checks the six tables one at a time, comparing the expected layout with the one
      // TableInfo.read finds in the file; it returns at the first table that differs, with a
      // message naming the table, its entity class and both layouts, and reports success only when
      // all six match.
      @Override
      public ValidationResult onValidateSchema(
          final SupportSQLiteDatabase db) {
        final HashMap<String, Column> _columnsDalrera_core_sfr_application = new HashMap<String, Column>(6);
        // Column arguments are name, SQL type, NOT NULL flag, position in the primary key (0 when
        // the column is not part of it), default value and an origin flag; here only packageName
        // has position 1, matching PRIMARY KEY(packageName) in createAllTables.
        _columnsDalrera_core_sfr_application.put("timestamp", new Column("timestamp", "INTEGER", true, 0, null, 1));
        _columnsDalrera_core_sfr_application.put("packageName", new Column("packageName", "TEXT", true, 1, null, 1));
        _columnsDalrera_core_sfr_application.put("appName", new Column("appName", "TEXT", true, 0, null, 1));
        _columnsDalrera_core_sfr_application.put("display_order", new Column("display_order", "INTEGER", true, 0, null, 1));
        _columnsDalrera_core_sfr_application.put("description", new Column("description", "TEXT", true, 0, null, 1));
        _columnsDalrera_core_sfr_application.put("appIconUrl", new Column("appIconUrl", "TEXT", true, 0, null, 1));
        // Empty sets state that the table is expected to have no foreign keys and no indices.
        final HashSet _foreignKeysDalrera_core_sfr_application = new HashSet(0);
        final HashSet _indicesDalrera_core_sfr_application = new HashSet(0);
        final TableInfo _infoDalrera_core_sfr_application = new TableInfo("dalrera_core_sfr_application", _columnsDalrera_core_sfr_application, _foreignKeysDalrera_core_sfr_application, _indicesDalrera_core_sfr_application);
        final TableInfo _existingDalrera_core_sfr_application = TableInfo.read(db, "dalrera_core_sfr_application");
        // TableInfo equality covers the table's columns, foreign keys and indices, so a missing
        // column or a changed type, nullability or key membership makes the check fail here.
        if (!_infoDalrera_core_sfr_application.equals(_existingDalrera_core_sfr_application)) {
          return new ValidationResult("dalrera_core_sfr_application(com.dalrera.android.services.core.sfr.ws.model.ApplicationWsModel).\n"
                  + " Expected:\n" + _infoDalrera_core_sfr_application + "\n"
                  + " Found:\n" + _existingDalrera_core_sfr_application, false);
        }
        final HashMap<String, Column> _columnsDalrera_core_sfr_splash_settings = new HashMap<String, Column>(6);
        // splash_version is the whole key of the settings table, so one row is kept per splash
        // version.
        _columnsDalrera_core_sfr_splash_settings.put("splash_version", new Column("splash_version", "INTEGER", true, 1, null, 1));
        _columnsDalrera_core_sfr_splash_settings.put("language", new Column("language", "TEXT", true, 0, null, 1));
        _columnsDalrera_core_sfr_splash_settings.put("size", new Column("size", "TEXT", true, 0, null, 1));
        _columnsDalrera_core_sfr_splash_settings.put("orientation", new Column("orientation", "TEXT", true, 0, null, 1));
        _columnsDalrera_core_sfr_splash_settings.put("images", new Column("images", "TEXT", true, 0, null, 1));
        _columnsDalrera_core_sfr_splash_settings.put("splash_run", new Column("splash_run", "INTEGER", true, 0, null, 1));
        final HashSet _foreignKeysDalrera_core_sfr_splash_settings = new HashSet(0);
        final HashSet _indicesDalrera_core_sfr_splash_settings = new HashSet(0);
        final TableInfo _infoDalrera_core_sfr_splash_settings = new TableInfo("dalrera_core_sfr_splash_settings", _columnsDalrera_core_sfr_splash_settings, _foreignKeysDalrera_core_sfr_splash_settings, _indicesDalrera_core_sfr_splash_settings);
        final TableInfo _existingDalrera_core_sfr_splash_settings = TableInfo.read(db, "dalrera_core_sfr_splash_settings");
        if (!_infoDalrera_core_sfr_splash_settings.equals(_existingDalrera_core_sfr_splash_settings)) {
          return new ValidationResult("dalrera_core_sfr_splash_settings(com.dalrera.android.services.core.sfr.ws.model.SplashSettingsWsModel).\n"
                  + " Expected:\n" + _infoDalrera_core_sfr_splash_settings + "\n"
                  + " Found:\n" + _existingDalrera_core_sfr_splash_settings, false);
        }
        final HashMap<String, Column> _columnsDalrera_core_sfr_splash_pictures = new HashMap<String, Column>(5);
        // Key positions 1 to 4 follow the order of PRIMARY KEY(version, image_index, language,
        // orientation), so a picture is told apart by all four values together.
        _columnsDalrera_core_sfr_splash_pictures.put("version", new Column("version", "INTEGER", true, 1, null, 1));
        _columnsDalrera_core_sfr_splash_pictures.put("image_index", new Column("image_index", "INTEGER", true, 2, null, 1));
        _columnsDalrera_core_sfr_splash_pictures.put("language", new Column("language", "TEXT", true, 3, null, 1));
        _columnsDalrera_core_sfr_splash_pictures.put("orientation", new Column("orientation", "TEXT", true, 4, null, 1));
        // image is the only nullable column of this table, matching its create statement, which
        // gives it no NOT NULL; a row can therefore exist before its picture bytes are stored.
        _columnsDalrera_core_sfr_splash_pictures.put("image", new Column("image", "BLOB", false, 0, null, 1));
        final HashSet _foreignKeysDalrera_core_sfr_splash_pictures = new HashSet(0);
        final HashSet _indicesDalrera_core_sfr_splash_pictures = new HashSet(0);
        final TableInfo _infoDalrera_core_sfr_splash_pictures = new TableInfo("dalrera_core_sfr_splash_pictures", _columnsDalrera_core_sfr_splash_pictures, _foreignKeysDalrera_core_sfr_splash_pictures, _indicesDalrera_core_sfr_splash_pictures);
        final TableInfo _existingDalrera_core_sfr_splash_pictures = TableInfo.read(db, "dalrera_core_sfr_splash_pictures");
        if (!_infoDalrera_core_sfr_splash_pictures.equals(_existingDalrera_core_sfr_splash_pictures)) {
          return new ValidationResult("dalrera_core_sfr_splash_pictures(com.dalrera.android.services.core.sfr.ws.model.SplashPictureWsModel).\n"
                  + " Expected:\n" + _infoDalrera_core_sfr_splash_pictures + "\n"
                  + " Found:\n" + _existingDalrera_core_sfr_splash_pictures, false);
        }
        final HashMap<String, Column> _columnsDalrera_core_sfr_tutorial = new HashMap<String, Column>(10);
        // tutorial_id has key position 1 even though it is declared inline with AUTOINCREMENT,
        // because SQLite reports it as the table's primary key.
        _columnsDalrera_core_sfr_tutorial.put("tutorial_id", new Column("tutorial_id", "INTEGER", true, 1, null, 1));
        _columnsDalrera_core_sfr_tutorial.put("display_order", new Column("display_order", "INTEGER", true, 0, null, 1));
        _columnsDalrera_core_sfr_tutorial.put("image_name", new Column("image_name", "TEXT", true, 0, null, 1));
        _columnsDalrera_core_sfr_tutorial.put("image", new Column("image", "BLOB", false, 0, null, 1));
        _columnsDalrera_core_sfr_tutorial.put("downloaded", new Column("downloaded", "INTEGER", true, 0, null, 1));
        _columnsDalrera_core_sfr_tutorial.put("type", new Column("type", "INTEGER", true, 0, null, 1));
        _columnsDalrera_core_sfr_tutorial.put("language", new Column("language", "TEXT", true, 0, null, 1));
        _columnsDalrera_core_sfr_tutorial.put("application_version", new Column("application_version", "TEXT", true, 0, null, 1));
        _columnsDalrera_core_sfr_tutorial.put("size", new Column("size", "TEXT", true, 0, null, 1));
        // The expected default text is "false", the same text used by the create statement and by
        // the 6-to-7 migration.
        _columnsDalrera_core_sfr_tutorial.put("is_dark", new Column("is_dark", "INTEGER", true, 0, "false", 1));
        final HashSet _foreignKeysDalrera_core_sfr_tutorial = new HashSet(0);
        final HashSet _indicesDalrera_core_sfr_tutorial = new HashSet(0);
        final TableInfo _infoDalrera_core_sfr_tutorial = new TableInfo("dalrera_core_sfr_tutorial", _columnsDalrera_core_sfr_tutorial, _foreignKeysDalrera_core_sfr_tutorial, _indicesDalrera_core_sfr_tutorial);
        final TableInfo _existingDalrera_core_sfr_tutorial = TableInfo.read(db, "dalrera_core_sfr_tutorial");
        if (!_infoDalrera_core_sfr_tutorial.equals(_existingDalrera_core_sfr_tutorial)) {
          return new ValidationResult("dalrera_core_sfr_tutorial(com.dalrera.android.services.core.sfr.database.model.TutorialDataEntity).\n"
                  + " Expected:\n" + _infoDalrera_core_sfr_tutorial + "\n"
                  + " Found:\n" + _existingDalrera_core_sfr_tutorial, false);
        }
        final HashMap<String, Column> _columnsDalrera_core_sfr_more_info = new HashMap<String, Column>(6);
        _columnsDalrera_core_sfr_more_info.put("device", new Column("device", "TEXT", true, 1, null, 1));
        _columnsDalrera_core_sfr_more_info.put("type", new Column("type", "TEXT", true, 2, null, 1));
        _columnsDalrera_core_sfr_more_info.put("version", new Column("version", "TEXT", true, 3, null, 1));
        // Only the three key columns of this table are NOT NULL; MoreInfoDataEntity's constructor
        // turns null device, type or version into empty strings, while language, languageDefault
        // and file may stay null.
        _columnsDalrera_core_sfr_more_info.put("language", new Column("language", "TEXT", false, 0, null, 1));
        _columnsDalrera_core_sfr_more_info.put("languageDefault", new Column("languageDefault", "TEXT", false, 0, null, 1));
        _columnsDalrera_core_sfr_more_info.put("file", new Column("file", "TEXT", false, 0, null, 1));
        final HashSet _foreignKeysDalrera_core_sfr_more_info = new HashSet(0);
        final HashSet _indicesDalrera_core_sfr_more_info = new HashSet(0);
        final TableInfo _infoDalrera_core_sfr_more_info = new TableInfo("dalrera_core_sfr_more_info", _columnsDalrera_core_sfr_more_info, _foreignKeysDalrera_core_sfr_more_info, _indicesDalrera_core_sfr_more_info);
        final TableInfo _existingDalrera_core_sfr_more_info = TableInfo.read(db, "dalrera_core_sfr_more_info");
        if (!_infoDalrera_core_sfr_more_info.equals(_existingDalrera_core_sfr_more_info)) {
          return new ValidationResult("dalrera_core_sfr_more_info(com.dalrera.android.services.core.sfr.database.MoreInfoDataEntity).\n"
                  + " Expected:\n" + _infoDalrera_core_sfr_more_info + "\n"
                  + " Found:\n" + _existingDalrera_core_sfr_more_info, false);
        }
        final HashMap<String, Column> _columnsDalrera_core_sfr_cdn_ws_result = new HashMap<String, Column>(5);
        // These five columns, with service as the key, are the ones MIGRATION_4_TO_5 and
        // MIGRATION_5_TO_6 produce together, so a file upgraded from version 4 has the same names,
        // types and NOT NULL flags as listed here.
        _columnsDalrera_core_sfr_cdn_ws_result.put("service", new Column("service", "TEXT", true, 1, null, 1));
        _columnsDalrera_core_sfr_cdn_ws_result.put("success", new Column("success", "INTEGER", true, 0, null, 1));
        _columnsDalrera_core_sfr_cdn_ws_result.put("local_ts", new Column("local_ts", "INTEGER", true, 0, null, 1));
        _columnsDalrera_core_sfr_cdn_ws_result.put("version", new Column("version", "TEXT", true, 0, null, 1));
        _columnsDalrera_core_sfr_cdn_ws_result.put("error_type", new Column("error_type", "TEXT", true, 0, null, 1));
        final HashSet _foreignKeysDalrera_core_sfr_cdn_ws_result = new HashSet(0);
        final HashSet _indicesDalrera_core_sfr_cdn_ws_result = new HashSet(0);
        final TableInfo _infoDalrera_core_sfr_cdn_ws_result = new TableInfo("dalrera_core_sfr_cdn_ws_result", _columnsDalrera_core_sfr_cdn_ws_result, _foreignKeysDalrera_core_sfr_cdn_ws_result, _indicesDalrera_core_sfr_cdn_ws_result);
        final TableInfo _existingDalrera_core_sfr_cdn_ws_result = TableInfo.read(db, "dalrera_core_sfr_cdn_ws_result");
        if (!_infoDalrera_core_sfr_cdn_ws_result.equals(_existingDalrera_core_sfr_cdn_ws_result)) {
          return new ValidationResult("dalrera_core_sfr_cdn_ws_result(com.dalrera.android.services.core.sfr.ws.model.CdnWsResult).\n"
                  + " Expected:\n" + _infoDalrera_core_sfr_cdn_ws_result + "\n"
                  + " Found:\n" + _existingDalrera_core_sfr_cdn_ws_result, false);
        }
        // Reached only when none of the six comparisons above returned early.
        return new ValidationResult(null, true);
      }
    }, "f5b83143ce4b1b9b08c7e19b4f526b95", "248736db3de8f462c84be6802128e90c");
    // The RoomOpenHelper becomes the callback of the SQLite open helper that the configured
    // factory builds, so that helper's create, upgrade and open events reach the delegate above;
    // the file name comes from the database configuration.
    final OpenHelperConfigurationBuilder _sqliteConfigBuilder = new OpenHelperConfigurationBuilder(configuration.context);
    _sqliteConfigBuilder.name = configuration.name;
    _sqliteConfigBuilder.callback = _openHelper;
    final SupportSQLiteOpenHelper.Configuration _sqliteConfig = _sqliteConfigBuilder.build();
    final SupportSQLiteOpenHelper _helper = configuration.sqliteOpenHelperFactory.create(_sqliteConfig);
    return _helper;
  }

  @Override
  public InvalidationTracker createInvalidationTracker() {
    // There are no full-text shadow tables or views, so both maps are empty and only the six named
    // tables are tracked; a table left out of this list would not notify observers when its rows
    // change.
    final HashMap<String, String> _shadowTablesMap = new HashMap<String, String>(0);
    final HashMap<String, Set<String>> _viewTables = new HashMap<String, Set<String>>(0);
    return new InvalidationTracker(this, _shadowTablesMap, _viewTables, "dalrera_core_sfr_application","dalrera_core_sfr_splash_settings","dalrera_core_sfr_splash_pictures","dalrera_core_sfr_tutorial","dalrera_core_sfr_more_info","dalrera_core_sfr_cdn_ws_result");
  }

  @Override
  public void clearAllTables() {
    // Refuses to run on the main thread, since the deletes, the checkpoint and VACUUM below can
    // take a long time.
    super.assertNotMainThread();
    final SupportSQLiteDatabase _db = super.getOpenHelper().getWritableDatabase();
    try {
      // The six deletes share one transaction, so they all take effect together or, if one throws,
      // none of them does.
      super.beginTransaction();
      _db.execSQL("DELETE FROM `dalrera_core_sfr_application`");
      _db.execSQL("DELETE FROM `dalrera_core_sfr_splash_settings`");
      _db.execSQL("DELETE FROM `dalrera_core_sfr_splash_pictures`");
      _db.execSQL("DELETE FROM `dalrera_core_sfr_tutorial`");
      _db.execSQL("DELETE FROM `dalrera_core_sfr_more_info`");
      _db.execSQL("DELETE FROM `dalrera_core_sfr_cdn_ws_result`");
      super.setTransactionSuccessful();
    } finally {
      // The checkpoint and VACUUM run in finally, so they happen even when the transaction was
      // rolled back. VACUUM is skipped while an outer transaction is still open, since it cannot
      // run inside one.
      super.endTransaction();
      _db.query("PRAGMA wal_checkpoint(FULL)").close();
      if (!_db.inTransaction()) {
        _db.execSQL("VACUUM");
      }
    }
  }

  @Override
  public Map<Class<?>, List<Class<?>>> getRequiredTypeConverters() {
    final HashMap<Class<?>, List<Class<?>>> _typeConvertersMap = new HashMap<Class<?>, List<Class<?>>>();
    // Each DAO maps to an empty list, meaning none of them needs a type converter supplied through
    // the builder.
    _typeConvertersMap.put(SplashDao.class, Collections.emptyList());
    _typeConvertersMap.put(ApplicationDao.class, Collections.emptyList());
    _typeConvertersMap.put(TutorialDao.class, Collections.emptyList());
    _typeConvertersMap.put(MoreInfoDao.class, Collections.emptyList());
    _typeConvertersMap.put(CdnWsResultDao.class, Collections.emptyList());
    return _typeConvertersMap;
  }

  @Override
  public Set<Class<? extends AutoMigrationSpec>> getRequiredAutoMigrationSpecs() {
    // Empty because the only automatic step, 6 to 7, needs no spec class.
    final HashSet<Class<? extends AutoMigrationSpec>> _autoMigrationSpecsSet = new HashSet<Class<? extends AutoMigrationSpec>>();
    return _autoMigrationSpecsSet;
  }

  @Override
  public List<Migration> getAutoMigrations(
      final Map<Class<? extends AutoMigrationSpec>, AutoMigrationSpec> autoMigrationSpecs) {
    // The 6-to-7 step needs no spec, so the autoMigrationSpecs map is not read; Room adds the
    // returned steps to the migrations given to the builder.
    final List<Migration> _autoMigrations = new ArrayList<Migration>();
    _autoMigrations.add(new CdnDatabase_AutoMigration_6_7_Impl());
    return _autoMigrations;
  }

  // Double-checked locking: the unlocked read returns a DAO that is already built, and the second
  // null check inside synchronized(this) keeps two threads from each building one, so a database
  // instance creates at most one SplashDao.
  @Override
  public SplashDao splashDao() {
    if (_splashDao != null) {
      return _splashDao;
    } else {
      synchronized(this) {
        if(_splashDao == null) {
          // The same CdnDaoImpl class stands behind all five accessors; each accessor builds its
          // own instance with its own argument and keeps only that instance.
          final CdnDaoImpl _dao = new CdnDaoImpl(this, 18);
          new EntityInsertAdapter(this, 6);
          new EntityInsertAdapter(this, 7);
          new MultiTableDeleteStatement(this, 18);
          new MultiTableDeleteStatement(this, 19);
          new MultiTableDeleteStatement(this, 20);
          _splashDao = _dao;
        }
        return _splashDao;
      }
    }
  }

  // Same lazy, locked creation as splashDao, kept in _applicationDao.
  @Override
  public ApplicationDao applicationDao() {
    if (_applicationDao != null) {
      return _applicationDao;
    } else {
      synchronized(this) {
        if(_applicationDao == null) {
          final CdnDaoImpl _dao = new CdnDaoImpl(this, 15);
          new EntityInsertAdapter(this, 3);
          new MultiTableDeleteStatement(this, 14);
          _applicationDao = _dao;
        }
        return _applicationDao;
      }
    }
  }

  // Same lazy, locked creation as splashDao, kept in _tutorialDao.
  @Override
  public TutorialDao tutorialDao() {
    if (_tutorialDao != null) {
      return _tutorialDao;
    } else {
      synchronized(this) {
        if(_tutorialDao == null) {
          final CdnDaoImpl _dao = new CdnDaoImpl(this, 19);
          new EntityInsertAdapter(this, 8);
          new MultiTableDeleteStatement(this, 21);
          new MultiTableDeleteStatement(this, 22);
          _tutorialDao = _dao;
        }
        return _tutorialDao;
      }
    }
  }

  // Same lazy, locked creation as splashDao, kept in _moreInfoDao.
  @Override
  public MoreInfoDao moreInfoDao() {
    if (_moreInfoDao != null) {
      return _moreInfoDao;
    } else {
      synchronized(this) {
        if(_moreInfoDao == null) {
          final CdnDaoImpl _dao = new CdnDaoImpl(this, 17);
          new EntityInsertAdapter(this, 5);
          new MultiTableDeleteStatement(this, 17);
          _moreInfoDao = _dao;
        }
        return _moreInfoDao;
      }
    }
  }

  // Same lazy, locked creation as splashDao, kept in _cdnWsResultDao.
  @Override
  public CdnWsResultDao cdnWsResultDao() {
    if (_cdnWsResultDao != null) {
      return _cdnWsResultDao;
    } else {
      synchronized(this) {
        if(_cdnWsResultDao == null) {
          final CdnDaoImpl _dao = new CdnDaoImpl(this, 16);
          new EntityInsertAdapter(this, 4);
          new MultiTableDeleteStatement(this, 15);
          new MultiTableDeleteStatement(this, 16);
          _cdnWsResultDao = _dao;
        }
        return _cdnWsResultDao;
      }
    }
  }
}
