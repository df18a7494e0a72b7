package roomsupport;

import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.room.RoomDatabase;
import androidx.sqlite.db.SupportSQLiteStatement;

/**
 * Room's {@link EntityDeletionOrUpdateAdapter} made of its statement and a binder, whose
 * {@code bind} the DAO bodies may call from outside, between acquiring the statement and releasing
 * it. {@code sql} is the statement, {@code binder} binds one entity to it.
 */
public class EntityUpdateAdapter extends EntityDeletionOrUpdateAdapter<Object> {
    public interface Binder {
        void bind(SupportSQLiteStatement statement, Object entity);
    }

    private final String sql;
    private final Binder binder;

    public EntityUpdateAdapter(RoomDatabase database, String sql, Binder binder) {
        super(database);
        this.sql = sql;
        this.binder = binder;
    }

    @Override
    protected String createQuery() {
        // The statement is compiled once and reused, so this SQL must be the same for every
        // entity.
        return sql;
    }

    @Override
    public void bind(SupportSQLiteStatement statement, Object entity) {
        // Bind indexes are 1-based and must match the ? placeholders in sql.
        binder.bind(statement, entity);
    }
}
