package cursor;

import android.database.Cursor;

/** Room's CursorUtil as the tree names it: {@code columnIndex} is getColumnIndexOrThrow. */
public final class CursorUtil {
    private CursorUtil() {
    }

    public static int columnIndex(Cursor cursor, String name) {
        return androidx.room.util.CursorUtil.getColumnIndexOrThrow(cursor, name);
    }
}
