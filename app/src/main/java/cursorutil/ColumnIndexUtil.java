package cursorutil;

/** Room's cursor helpers under another name the tree uses. */
public final class ColumnIndexUtil extends dbutil.ColumnIndexUtil {
}
