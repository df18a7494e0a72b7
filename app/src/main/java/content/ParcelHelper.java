package content;

import android.content.Context;

import androidx.core.content.ContextCompat;

/**
 * The tree's name for {@link ContextCompat}'s permission check (0 when granted).
 */
public final class ParcelHelper {
    private ParcelHelper() {
    }

    public static int checkPermission(Context context, String permission) {
        return ContextCompat.checkSelfPermission(context, permission);
    }
}
