package roomsupport;

import androidx.room.RoomDatabase;
import androidx.room.SharedSQLiteStatement;

/**
 * Room's {@link SharedSQLiteStatement} with its database and its SQL ({@link #createQuery()}) open
 * to callers outside the class.
 */
public abstract class SharedStatement extends SharedSQLiteStatement {
    /** The database the statement runs on. */
    public final RoomDatabase db;

    public SharedStatement(RoomDatabase database) {
        super(database);
        // Kept public so callers outside the class can reach the database the statement belongs
        // to.
        this.db = database;
    }

    @Override
    public abstract String createQuery();
}
