package migration;

import androidx.sqlite.db.SupportSQLiteDatabase;

import sqlite.SupportDatabase;

/**
 * Room's {@link androidx.room.migration.Migration} whose step receives the database under the
 * tree's name.
 */
public abstract class BaseMigration extends androidx.room.migration.Migration {
    public BaseMigration(int startVersion, int endVersion) {
        super(startVersion, endVersion);
    }

    @Override
    public final void migrate(SupportSQLiteDatabase db) {
        migrate(SupportDatabase.of(db));
    }

    public abstract void migrate(SupportDatabase database);
}
