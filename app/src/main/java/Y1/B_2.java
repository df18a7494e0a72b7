package Y1;

import androidx.room.RoomDatabase;
import androidx.room.SharedSQLiteStatement;

/**
 * Room's {@link SharedSQLiteStatement} under the tree's names: {@code d()} gives the SQL.
 */
public abstract class B_2 extends SharedSQLiteStatement {
    /** The database the statement runs on. */
    public final RoomDatabase a;

    public B_2(RoomDatabase database) {
        super(database);
        this.a = database;
    }

    public abstract String d();

    @Override
    protected final String createQuery() {
        return d();
    }
}
