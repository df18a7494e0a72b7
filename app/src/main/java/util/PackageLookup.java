package util;

import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.os.Build;

/**
 * Package-manager look-ups whose failure the caller handles.
 */
public final class PackageLookup {
    private PackageLookup() {
    }

    /**
     * The package's info, through the flags form the running platform offers.
     */
    public static PackageInfo getPackageInfo(PackageManager packageManager, String packageName, int flags)
            throws PackageManager.NameNotFoundException {
        // From API 33, PackageInfoFlags carries the same flag bits as a long.
        if (Build.VERSION.SDK_INT >= 33) {
            return packageManager.getPackageInfo(packageName, PackageManager.PackageInfoFlags.of(flags));
        }
        // Older platforms offer only the int form. Both forms throw NameNotFoundException for an
        // unknown package.
        return packageManager.getPackageInfo(packageName, flags);
    }
}
