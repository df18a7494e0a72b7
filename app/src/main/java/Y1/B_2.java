package Y1;

import androidx.room.RoomDatabase;
import androidx.room.SharedSQLiteStatement;

import app.work.SharedStatement;
import sqlite.SupportSQLiteStatement;
import sqlite.SupportStatement;

/**
 * Room's {@link SharedSQLiteStatement} under the tree's names: {@code d()} gives the SQL; the
 * acquired statement is handed out under the tree's statement type.
 */
public abstract class B_2 extends SharedSQLiteStatement implements SharedStatement {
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

    @Override
    public SupportStatement acquire() {
        return new SupportSQLiteStatement(super.acquire());
    }

    @Override
    public void release(androidx.sqlite.db.SupportSQLiteStatement statement) {
        super.release(statement instanceof SupportStatement ? ((SupportStatement) statement).delegate : statement);
    }
}
