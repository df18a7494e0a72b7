package migration;

import androidx.sqlite.db.SupportSQLiteDatabase;

import sqlite.SupportDatabase;

/**
 * Room's {@link androidx.room.migration.Migration} for steps written against {@link SupportDatabase}.
 */
public abstract class Migration extends androidx.room.migration.Migration {

    public Migration(int startVersion, int endVersion) {
        super(startVersion, endVersion);
    }

    @Override
    public final void migrate(SupportSQLiteDatabase db) {
        migrate(SupportDatabase.of(db));
    }

    public abstract void migrate(SupportDatabase db);
}
