package dbutil;

import androidx.room.util.DBUtil;
import androidx.sqlite.db.SupportSQLiteDatabase;

/**
 * Room's {@link DBUtil} under the name the tree calls.
 */
public final class DatabaseUtils {
    private DatabaseUtils() {
    }

    public static void preMigrate(SupportSQLiteDatabase db) {
        DBUtil.dropFtsSyncTriggers(db);
    }
}
