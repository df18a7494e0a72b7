package dbutil;

import android.database.Cursor;

import androidx.room.util.CursorUtil;

/** Room's {@link CursorUtil} under the name the tree uses. */
public class ColumnIndexUtil {
    public static int getColumnIndex(Cursor cursor, String name) {
        return CursorUtil.getColumnIndex(cursor, name);
    }

    public static int getColumnIndexOrThrow(Cursor cursor, String name) {
        return CursorUtil.getColumnIndexOrThrow(cursor, name);
    }
}
