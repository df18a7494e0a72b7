package util;

import android.content.Context;

import androidx.room.RoomDatabase;
import androidx.room.q_2;

/** Room's {@code Room.databaseBuilder} under the name the tree uses. */
public final class ColumnIndexUtil {
    private ColumnIndexUtil() {
    }

    public static <T extends RoomDatabase> q_2<T> databaseBuilder(Context context, Class<T> klass, String name) {
        if (name == null || name.trim().isEmpty()) {
            throw new IllegalArgumentException("Cannot build a database with null or empty name.");
        }
        return new q_2<>(context, klass, name);
    }
}
