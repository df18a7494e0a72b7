package Q1;

import android.database.sqlite.SQLiteDatabase;

import androidx.sqlite.db.framework.FrameworkSQLiteDatabase;

/** sqlite-framework's DBRefHolder as the tree names it: the one wrapper of the open database. */
public class c_2 {
    public FrameworkSQLiteDatabase a;

    public FrameworkSQLiteDatabase wrap(SQLiteDatabase database) {
        if (a == null) {
            a = new FrameworkSQLiteDatabase(database);
        }
        return a;
    }
}
