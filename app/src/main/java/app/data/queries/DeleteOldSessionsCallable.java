/*
 * Executes the DAO's deleteOldStatement in its own transaction, with its single parameter bound to
 * 2000. It returns the affected-row count from executeUpdateDelete as an Integer.
 */
package app.data.queries;

import androidx.room.RoomDatabase;

import androidx.room.SharedSQLiteStatement;

import java.util.concurrent.Callable;

import androidx.sqlite.db.SupportSQLiteStatement;

public final class DeleteOldSessionsCallable implements Callable {
    public final TagSessionDao dao;
    public final int limit;

    public DeleteOldSessionsCallable(TagSessionDao dao) {
        this.dao = dao;
        // The bound value is fixed, and the constructor takes nothing else.
        this.limit = 2000;
    }

    @Override
    public final Object call() {
        TagSessionDao holder = this.dao;
        SharedSQLiteStatement statement = (MultiTableDeleteStatement) holder.deleteOldStatement;
        RoomDatabase database = (RoomDatabase) holder.database;
        SupportSQLiteStatement query = statement.acquire();
        query.bindLong(1, limit);

        Integer count;
        // The release sits in the outer finally, so the shared statement goes back to its holder
        // whether the delete, the commit or endTransaction throws.
        try {
            database.beginTransaction();
            try {
                count = query.executeUpdateDelete();
                database.setTransactionSuccessful();
            } finally {
                database.endTransaction();
            }
        } finally {
            statement.release(query);
        }

        return count;
    }
}
