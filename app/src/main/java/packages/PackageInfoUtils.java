package packages;

import android.content.pm.PackageInfo;

import androidx.core.content.pm.PackageInfoCompat;

/**
 * The tree's name for {@link PackageInfoCompat}: {@code versionCodeOf} is its long version code.
 */
public final class PackageInfoUtils {
    private PackageInfoUtils() {
    }

    public static long versionCodeOf(PackageInfo packageInfo) {
        return PackageInfoCompat.getLongVersionCode(packageInfo);
    }
}
