package dao;

import dbhelpers.SqlStatements;

import androidx.room.migration.Migration;

import androidx.sqlite.db.SupportSQLiteDatabase;

/**
 * Each instance carries a single schema step. toVersion alone selects the SQL, independent of the
 * from and to versions passed to the base.
 */
public class SunDatabaseMigration extends Migration {
    public final int toVersion;

    /**
     * Room uses from and to only to decide when to run; e.g. (5, 6, 0) clears tag_info whatever
     * those numbers are.
     */
    public SunDatabaseMigration(int from, int to, int toVersion) {
        super(from, to);
        this.toVersion = toVersion;
    }

    private final void runMigration(SupportSQLiteDatabase database) {
    }

    @Override
    public final void migrate(SupportSQLiteDatabase database) {
        switch (toVersion) {
            case 0:
                // Clears tag_info on every Tag row; the old values cannot be restored.
                database.execSQL("UPDATE Tag SET tag_info=NULL");
                break;
            case 1:
                // SQLite needs a non-null default to add a NOT NULL column, so existing rows
                // receive 1.
                database.execSQL("ALTER TABLE DbPushConfiguration ADD COLUMN push_configuration_system_enabled INTEGER NOT NULL DEFAULT 1");
                break;
            case 2:
                // IF NOT EXISTS makes a second run change nothing; each pair of type and key
                // appears at most once.
                database.execSQL("CREATE TABLE IF NOT EXISTS CustomData (`type` TEXT NOT NULL, `key` TEXT NOT NULL, `value` TEXT NOT NULL, PRIMARY KEY(`type`, `key`))");
                break;
            case 3:
                // The table is rebuilt by creating it, copying rows, dropping the old table and
                // renaming, and the steps must stay in this order. The copy lists the same columns
                // on both sides, so existing rows and ids are kept.
                SqlStatements.execStatements(database, "CREATE TABLE IF NOT EXISTS `_new_Session` (`session_id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `session_ts` INTEGER, `session_type` TEXT, `session_trigger` TEXT, `session_duration` INTEGER, `session_application` TEXT, `session_os` TEXT, `session_device` TEXT, `session_network` TEXT, `session_rt_tags_count` INTEGER DEFAULT 0)", "INSERT INTO `_new_Session` (`session_id`,`session_ts`,`session_type`,`session_trigger`,`session_duration`,`session_application`,`session_os`,`session_device`,`session_network`,`session_rt_tags_count`) SELECT `session_id`,`session_ts`,`session_type`,`session_trigger`,`session_duration`,`session_application`,`session_os`,`session_device`,`session_network`,`session_rt_tags_count` FROM `Session`", "DROP TABLE `Session`", "ALTER TABLE `_new_Session` RENAME TO `Session`");
                break;
            case 4:
                // A NOT NULL column needs a default, so existing rows get 0 as
                // consents_changed_ts.
                database.execSQL("ALTER TABLE `RequestConfiguration` ADD COLUMN `consents_changed_ts` INTEGER NOT NULL DEFAULT 0");
                break;
            case 5:
                // This step intentionally changes nothing.
                break;
            // Every toVersion not matched above, negatives included, lands here; a second run
            // fails because the column already exists.
            default:
                // Existing rows receive NULL in the new column.
                database.execSQL("ALTER TABLE `Session` ADD COLUMN `session_rt_tags_count` INTEGER DEFAULT NULL");
                break;
        }
    }
}
