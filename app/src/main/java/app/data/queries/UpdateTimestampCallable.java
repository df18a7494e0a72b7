/*
 * Runs the DAO's updateTimestampStatement in its own transaction, with seconds bound to the first
 * parameter and timestamp to the second. It returns Unit.INSTANCE to fit Kotlin code that expects
 * Unit.
 */
package app.data.queries;

import androidx.room.RoomDatabase;

import androidx.room.SharedSQLiteStatement;

import java.util.concurrent.Callable;

import androidx.sqlite.db.SupportSQLiteStatement;

import kotlin.Unit;

public final class UpdateTimestampCallable implements Callable {
    public final TagSessionDao dao;
    public final int seconds;
    public final long timestamp;

    public UpdateTimestampCallable(TagSessionDao dao, int seconds, long timestamp) {

        this.dao = dao;
        this.seconds = seconds;
        this.timestamp = timestamp;
    }


    @Override
    public final Object call() {
        TagSessionDao holder = this.dao;
        SharedSQLiteStatement statement = (MultiTableDeleteStatement) holder.updateTimestampStatement;
        RoomDatabase database = (RoomDatabase) holder.database;
        // The statement is acquired from its shared holder and released in the outer finally, even
        // when the update or the commit throws. endTransaction without setTransactionSuccessful
        // rolls back.
        SupportSQLiteStatement query = statement.acquire();
        query.bindLong(1, seconds);
        query.bindLong(2, timestamp);

        try {
            database.beginTransaction();
            try {
                query.executeUpdateDelete();
                database.setTransactionSuccessful();
            } finally {
                database.endTransaction();
            }
        } finally {
            statement.release(query);
        }
        Unit unit1 = Unit.INSTANCE;
        return unit1;
    }
}
