package sqlite;

import android.database.sqlite.SQLiteDatabase;

import androidx.sqlite.db.framework.FrameworkSQLiteDatabase;

/** sqlite-framework's DBRefHolder (private in the library): the one wrapper of the open database. */
public class DBRefHolder {
    public FrameworkSQLiteDatabase db;

    public FrameworkSQLiteDatabase wrap(SQLiteDatabase database) {
        // Only the first database is wrapped; every later call returns that same wrapper.
        if (db == null) {
            db = new FrameworkSQLiteDatabase(database);
        }
        return db;
    }
}
