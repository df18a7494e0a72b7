package sqlite;

import android.database.Cursor;

import androidx.sqlite.db.SupportSQLiteDatabase;

/** A {@link SupportSQLiteDatabase} under the tree's names: {@code execute} is {@code execSQL}. */
public final class SqlDatabase {
    public final SupportSQLiteDatabase db;

    public SqlDatabase(SupportSQLiteDatabase db) {
        this.db = db;
    }

    public Cursor query(String sql) {
        return db.query(sql);
    }

    public void execute(String sql) {
        db.execSQL(sql);
    }
}
