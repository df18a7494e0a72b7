package helpers;

import androidx.compose.ui.unit.TextUnitKt;

/**
 * The tree's name for Compose's TextUnit builders: {@code toTextUnit(n)} is {@code n.sp}; and for
 * the package lookup with int flags.
 */
public final class FailureUtils {
    private FailureUtils() {
    }

    public static long toTextUnit(int value) {
        return TextUnitKt.getSp(value);
    }

    public static android.content.pm.PackageInfo getPackageInfo(android.content.pm.PackageManager packageManager, String packageName, int flags)
            throws android.content.pm.PackageManager.NameNotFoundException {
        return packageManager.getPackageInfo(packageName, flags);
    }
}
