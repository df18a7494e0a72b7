package androidx.room;

import android.content.Context;

import androidx.room.migration.Migration;
import androidx.sqlite.db.SupportSQLiteOpenHelper;

/**
 * Room's {@link RoomDatabase.Builder} under the tree's names: {@code a} adds a migration,
 * {@code b} builds, and the settings are fields: {@code i} the open helper factory (none keeps
 * Room's own), {@code l} whether a missing migration is an error, {@code m} whether a downgrade may
 * drop the data.
 */
public class q_2<T extends RoomDatabase> extends RoomDatabase.Builder<T> {
    public SupportSQLiteOpenHelper.Factory i;
    public boolean l = true;
    public boolean m;

    public q_2(Context context, Class<T> klass, String name) {
        super(context, klass, name);
    }

    public q_2<T> a(Migration migration) {
        addMigrations(migration);
        return this;
    }

    public T b() {
        if (i != null) {
            openHelperFactory(i);
        }
        if (!l) {
            // Room's form for "no migration needed, and a downgrade drops the data".
            fallbackToDestructiveMigration();
        } else if (m) {
            fallbackToDestructiveMigrationOnDowngrade();
        }
        return build();
    }
}
