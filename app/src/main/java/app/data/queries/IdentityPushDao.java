package app.data.queries;

import androidx.room.RoomDatabase;

import com.dalrera.android.services.core.database.SunDatabase;
import com.dalrera.android.services.core.internal.data.DbPushConfiguration;
import com.dalrera.android.services.core.internal.data.db.IdentityEntity;

import java.util.List;

import converters.SunDatabaseConverters;
import androidx.sqlite.db.SupportSQLiteStatement;

/**
 * The DAO of the user identities and the push configurations.
 */
public final class IdentityPushDao {
    public final RoomDatabase db;
    public final SunDatabaseConverters converters = new SunDatabaseConverters(23);
    public final MultiTableInsertAdapter identityInsertAdapter;
    public final EntityInsertAdapter pushConfigurationAdapter;
    public final MultiTableDeleteStatement deleteIdentitiesStatement;
    public final MultiTableDeleteStatement deletePushStatement;
    /** Sets the system-notification flag on every row where it differs. */
    public final MultiTableDeleteStatement multiUpdater;
    /** Sets the upload time of one connector's row. */
    public final MultiTableDeleteStatement systemNotificationEnabledUpdater;

    public IdentityPushDao(SunDatabase database) {
        this.db = database;
        // Field initializers run before this body, so converters is already set when this DAO is
        // passed to the adapter.
        this.identityInsertAdapter = new MultiTableInsertAdapter(this, database, 3);
        this.pushConfigurationAdapter = new EntityInsertAdapter(database, 1);
        this.deleteIdentitiesStatement = new MultiTableDeleteStatement(database, 10);
        this.deletePushStatement = new MultiTableDeleteStatement(database, 11);
        this.multiUpdater = new MultiTableDeleteStatement(database, 12);
        this.systemNotificationEnabledUpdater = new MultiTableDeleteStatement(database, 13);
    }

    /** Stores a push configuration, replacing the row of the same connector. */
    public void save(DbPushConfiguration configuration) {
        db.assertNotSuspendingTransaction();
        // If the insert throws, runInTransaction rolls back and rethrows, so no partial write is
        // committed.
        db.runInTransaction(() -> pushConfigurationAdapter.insert(configuration));
    }

    /** Replaces the identities of a category with the given ones. */
    public void replaceIdentities(int category, List<IdentityEntity> identities) {
        db.assertNotSuspendingTransaction();
        // The delete and the insert share one transaction. If the insert throws, the deleted rows
        // come back, and no other connection sees the category emptied midway. An empty list
        // leaves the category with no rows.
        db.runInTransaction(() -> {
            SupportSQLiteStatement statement = deleteIdentitiesStatement.acquire();
            try {
                statement.bindLong(1, category);
                statement.executeUpdateDelete();
            } finally {
                // The statement is released even when the delete throws, so it can be acquired
                // again.
                deleteIdentitiesStatement.release(statement);
            }
            identityInsertAdapter.insert(identities);
        });
    }
}
