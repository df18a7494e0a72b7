package Z1;

import android.content.Context;

import androidx.room.Room;
import androidx.room.RoomDatabase;

/**
 * Room's database builder.
 */
public final class r_2 {
    private r_2() {
    }

    /** Room.databaseBuilder; {@code b()} builds. */
    public static DatabaseBuilder k(Context context, Class klass, String name) {
        return new DatabaseBuilder(Room.databaseBuilder(context, klass, name));
    }

    /** Room's database builder. */
    public static final class DatabaseBuilder {
        public final RoomDatabase.Builder real;

        DatabaseBuilder(RoomDatabase.Builder real) {
            this.real = real;
        }

        public RoomDatabase b() {
            return real.build();
        }
    }
}
