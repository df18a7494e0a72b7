package Y1;

import androidx.room.RoomDatabase;
import androidx.room.SharedSQLiteStatement;

/**
 * Room's {@link SharedSQLiteStatement} whose statement text comes from {@link #d()}.
 */
public abstract class B_2 extends SharedSQLiteStatement {

    public B_2(RoomDatabase database) {
        super(database);
    }

    public abstract String d();

    @Override
    protected String createQuery() {
        return d();
    }
}
