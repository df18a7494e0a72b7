package compat;

import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;

/**
 * Package lookups through the flags object of API 33 and later.
 */
public final class PackageInfos {
    private PackageInfos() {
    }

    public static PackageManager.PackageInfoFlags infoFlags() {
        // Flags of 0 ask for no extra package details. Requires API 33, so callers must check the
        // SDK level first.
        return PackageManager.PackageInfoFlags.of(0);
    }

    public static PackageInfo getPackageInfo(PackageManager packageManager, String packageName, PackageManager.PackageInfoFlags flags) throws PackageManager.NameNotFoundException {
        return packageManager.getPackageInfo(packageName, flags);
    }
}
