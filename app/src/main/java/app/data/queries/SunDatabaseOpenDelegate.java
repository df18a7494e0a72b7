package app.data.queries;

import android.database.Cursor;

import androidx.room.RoomDatabase;
import androidx.room.RoomOpenHelper;
import androidx.room.util.DBUtil;
import androidx.sqlite.db.SupportSQLiteDatabase;

import com.dalrera.android.services.core.database.SunDatabase;
import com.dalrera.android.services.core.database.SunDatabase_Impl;

import java.util.HashSet;
import java.util.List;
import java.util.Set;

/**
 * The schema of the services database at version 15: creates and drops its tables, publishes the
 * opened database to {@link SunDatabase_Impl} and checks that a migrated file has every table and
 * column the DAOs use.
 */
public final class SunDatabaseOpenDelegate extends RoomOpenHelper.Delegate {
    /**
     * Each row holds the table name at index 0, its CREATE statement at index 1, and from index 2
     * the column names onValidateSchema requires. Row order is the order of creation and dropping.
     */
    static final String[][] TABLES = {
            {"init_app_response", "CREATE TABLE IF NOT EXISTS `init_app_response` (`id` INTEGER NOT NULL, `server_timestamp` INTEGER, `device_timestamp` INTEGER, `nps` INTEGER, `redirectToStore` INTEGER, PRIMARY KEY(`id`))",
                    "id", "server_timestamp", "device_timestamp", "nps", "redirectToStore"},
            {"init_app_status", "CREATE TABLE IF NOT EXISTS `init_app_status` (`id` INTEGER NOT NULL, `app_action` INTEGER NOT NULL, `message` TEXT, `url` TEXT, `count` INTEGER NOT NULL, PRIMARY KEY(`id`))",
                    "id", "app_action", "message", "url", "count"},
            {"ConfigurationEntry", "CREATE TABLE IF NOT EXISTS `ConfigurationEntry` (`name` TEXT NOT NULL, `key` TEXT NOT NULL, `value` TEXT, PRIMARY KEY(`name`, `key`))",
                    "name", "key", "value"},
            {"identity", "CREATE TABLE IF NOT EXISTS `identity` (`category` INTEGER NOT NULL, `type` INTEGER NOT NULL, `userId` TEXT NOT NULL, `isNetworkAuthenticated` INTEGER NOT NULL, `userProfile` TEXT, PRIMARY KEY(`category`, `type`))",
                    "category", "type", "userId", "isNetworkAuthenticated", "userProfile"},
            {"GAdId", "CREATE TABLE IF NOT EXISTS `GAdId` (`id` INTEGER NOT NULL, `googleAdIdEnabled` INTEGER NOT NULL, `googleAdIdAuthorized` INTEGER NOT NULL, `googleAdId` TEXT, PRIMARY KEY(`id`))",
                    "id", "googleAdIdEnabled", "googleAdIdAuthorized", "googleAdId"},
            {"Session", "CREATE TABLE IF NOT EXISTS `Session` (`session_id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `session_ts` INTEGER, `session_type` TEXT, `session_duration` INTEGER, `session_application` TEXT, `session_os` TEXT, `session_device` TEXT, `session_network` TEXT, `session_rt_tags_count` INTEGER DEFAULT 0)",
                    "session_id", "session_ts", "session_type", "session_duration", "session_application", "session_os", "session_device", "session_network", "session_rt_tags_count"},
            {"RealtimeTag", "CREATE TABLE IF NOT EXISTS `RealtimeTag` (`dbId` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `rt_tag_session_id` TEXT, `rt_tag_session_type` TEXT, `rt_tag_ts` TEXT, `rt_tag_type` TEXT, `rt_tag_key` TEXT, `rt_tag_value` TEXT, `rt_tag_identity` TEXT, `rt_tag_line` TEXT, `rt_tag_order` TEXT, `rt_tag_duration_ms` INTEGER, `rt_tag_kv` TEXT, `rt_tag_os` TEXT, `rt_tag_device` TEXT, `rt_tag_network` TEXT)",
                    "dbId", "rt_tag_session_id", "rt_tag_session_type", "rt_tag_ts", "rt_tag_type", "rt_tag_key", "rt_tag_value", "rt_tag_identity", "rt_tag_line", "rt_tag_order", "rt_tag_duration_ms", "rt_tag_kv", "rt_tag_os", "rt_tag_device", "rt_tag_network"},
            {"RequestConfiguration", "CREATE TABLE IF NOT EXISTS `RequestConfiguration` (`dbId` INTEGER NOT NULL, `push_configuration_changed_ts` INTEGER NOT NULL, `push_configuration_uploaded_ts` INTEGER NOT NULL, `identities_changed_ts` INTEGER NOT NULL, `identities_uploaded_ts` INTEGER NOT NULL, `consents_changed_ts` INTEGER NOT NULL DEFAULT 0, `device_id` TEXT, PRIMARY KEY(`dbId`))",
                    "dbId", "push_configuration_changed_ts", "push_configuration_uploaded_ts", "identities_changed_ts", "identities_uploaded_ts", "consents_changed_ts", "device_id"},
            {"WsResult", "CREATE TABLE IF NOT EXISTS `WsResult` (`service` INTEGER NOT NULL, `success` INTEGER NOT NULL, `errorType` INTEGER, `server_ts` TEXT, `local_ts` INTEGER NOT NULL, `error_code` INTEGER, `error_message` TEXT, PRIMARY KEY(`service`))",
                    "service", "success", "errorType", "server_ts", "local_ts", "error_code", "error_message"},
            {"DbPushConfiguration", "CREATE TABLE IF NOT EXISTS `DbPushConfiguration` (`push_configuration_connector` TEXT NOT NULL, `push_configuration_token` TEXT, `push_configuration_system_enabled` INTEGER NOT NULL DEFAULT 1, `push_id` TEXT, `upload_timestamp` INTEGER NOT NULL, PRIMARY KEY(`push_configuration_connector`))",
                    "push_configuration_connector", "push_configuration_token", "push_configuration_system_enabled", "push_id", "upload_timestamp"},
            {"CustomData", "CREATE TABLE IF NOT EXISTS `CustomData` (`type` TEXT NOT NULL, `key` TEXT NOT NULL, `value` TEXT NOT NULL, PRIMARY KEY(`type`, `key`))",
                    "type", "key", "value"},
    };

    public final SunDatabase_Impl database;

    public SunDatabaseOpenDelegate(SunDatabase_Impl database) {
        // 15 is the schema version Room compares with the file on disk. A change to TABLES needs a
        // new version and a migration, or the file no longer matches.
        super(15);
        this.database = database;
    }

    @Override
    public void createAllTables(SupportSQLiteDatabase db) {
        for (String[] table : TABLES) {
            db.execSQL(table[1]);
        }
        // The master table is created after the data tables, so its row is written only once they
        // exist.
        db.execSQL("CREATE TABLE IF NOT EXISTS room_master_table (id INTEGER PRIMARY KEY,identity_hash TEXT)");
        // Room keeps the schema identity in the row with id 42. INSERT OR REPLACE overwrites that
        // single row instead of adding another.
        db.execSQL("INSERT OR REPLACE INTO room_master_table (id,identity_hash) VALUES(42, '398b6225db07ee52ac31e91617c40a0e')");
    }

    @Override
    public void dropAllTables(SupportSQLiteDatabase db) {
        for (String[] table : TABLES) {
            // IF EXISTS lets the drop pass when a table is missing from an older file.
            db.execSQL("DROP TABLE IF EXISTS `" + table[0] + "`");
        }
        // Destructive migration callbacks run only after every table has been dropped. A null list
        // means none are registered.
        List callbacks = SunDatabase_Impl.getDropCallbacks(database);
        if (callbacks != null) {
            for (Object callback : callbacks) {
                ((RoomDatabase.Callback) callback).onDestructiveMigration(db);
            }
        }
    }

    @Override
    public void onCreate(SupportSQLiteDatabase db) {
        List callbacks = SunDatabase_Impl.getCreateCallbacks(database);
        if (callbacks != null) {
            for (Object callback : callbacks) {
                ((RoomDatabase.Callback) callback).onCreate(db);
            }
        }
    }

    @Override
    public void onOpen(SupportSQLiteDatabase db) {
        // The opened database is stored first, so the invalidation tracker and the open callbacks
        // that follow see it.
        SunDatabase_Impl.setDatabase(database, db);
        SunDatabase.initInvalidationTracker(database, db);
        List callbacks = SunDatabase_Impl.getOpenCallbacks(database);
        if (callbacks != null) {
            for (Object callback : callbacks) {
                ((RoomDatabase.Callback) callback).onOpen(db);
            }
        }
    }

    @Override
    public void onPreMigrate(SupportSQLiteDatabase db) {
        DBUtil.dropFtsSyncTriggers(db);
    }

    @Override
    public void onPostMigrate(SupportSQLiteDatabase db) {
    }

    @Override
    public RoomOpenHelper.ValidationResult onValidateSchema(SupportSQLiteDatabase db) {
        for (String[] table : TABLES) {
            Set<String> found = new HashSet<>();
            try (Cursor cursor = db.query("PRAGMA table_info(`" + table[0] + "`)")) {
                int nameIndex = cursor.getColumnIndexOrThrow("name");
                while (cursor.moveToNext()) {
                    found.add(cursor.getString(nameIndex));
                }
            }
            // Index 2 skips the name and the CREATE statement. Only the presence of columns is
            // checked, not their type, nullability, key or default.
            for (int i = 2; i < table.length; i++) {
                if (!found.contains(table[i])) {
                    // The first missing column ends validation. The message lists the columns that
                    // were found.
                    return new RoomOpenHelper.ValidationResult(false, table[0] + "(" + table[0] + ").\n Expected column: " + table[i] + "\n Found: " + found);
                }
            }
        }
        // A valid result carries no message.
        return new RoomOpenHelper.ValidationResult(true, null);
    }
}
