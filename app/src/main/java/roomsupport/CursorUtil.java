package roomsupport;

import android.database.Cursor;

/**
 * Room's cursor helper {@link androidx.room.util.CursorUtil#getColumnIndexOrThrow} for Kotlin
 * callers, which cannot name Room's Kotlin file class.
 */
public final class CursorUtil {
    private CursorUtil() {
    }

    public static int getColumnIndexOrThrow(Cursor cursor, String name) {
        // Throws IllegalArgumentException when the cursor has no column of that name, rather than
        // returning -1.
        return androidx.room.util.CursorUtil.getColumnIndexOrThrow(cursor, name);
    }
}
