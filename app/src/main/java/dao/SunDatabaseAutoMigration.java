package dao;

import dbhelpers.SqlStatements;
import androidx.room.migration.Migration;
import androidx.sqlite.db.SupportSQLiteDatabase;

/**
 * The schema steps that the database lists as automatic: kind 0 is 10 to 11, kind 1 is 12 to 13
 * and kind 2 is 13 to 14.
 */
public final class SunDatabaseAutoMigration extends Migration {
    public final int kind;

    public SunDatabaseAutoMigration(int kind) {
        // Kind 0 gives 10 to 11 and kind 1 gives 12 to 13; any other kind, negatives included,
        // gives 13 to 14.
        super(kind == 0 ? 10 : kind == 1 ? 12 : 13, kind == 0 ? 11 : kind == 1 ? 13 : 14);
        this.kind = kind;
    }

    @Override
    public void migrate(SupportSQLiteDatabase database) {
        // Each case must run the step the constructor declared, so the default here pairs with the
        // constructor's last branch.
        switch (kind) {
            case 0:
                // The old tag table (cleared by the 5 to 6 step) is no longer part of the schema.
                database.execSQL("DROP TABLE IF EXISTS `Tag`");
                break;
            case 1:
                // Sessions no longer keep their trigger: the table is rebuilt without the column,
                // rows and ids kept.
                SqlStatements.execStatements(database, "CREATE TABLE IF NOT EXISTS `_new_Session` (`session_id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `session_ts` INTEGER, `session_type` TEXT, `session_duration` INTEGER, `session_application` TEXT, `session_os` TEXT, `session_device` TEXT, `session_network` TEXT, `session_rt_tags_count` INTEGER DEFAULT 0)", "INSERT INTO `_new_Session` (`session_id`,`session_ts`,`session_type`,`session_duration`,`session_application`,`session_os`,`session_device`,`session_network`,`session_rt_tags_count`) SELECT `session_id`,`session_ts`,`session_type`,`session_duration`,`session_application`,`session_os`,`session_device`,`session_network`,`session_rt_tags_count` FROM `Session`", "DROP TABLE `Session`", "ALTER TABLE `_new_Session` RENAME TO `Session`");
                break;
            // Reached by every kind besides 0 and 1; existing rows get NULL as device_id, and a
            // second run fails because the column already exists.
            default:
                // The request configuration remembers the device id it was uploaded for.
                database.execSQL("ALTER TABLE `RequestConfiguration` ADD COLUMN `device_id` TEXT");
                break;
        }
    }
}
