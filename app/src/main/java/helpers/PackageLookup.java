package helpers;

/** Looks up a package's information with the flags given as an int. */
public final class PackageLookup {
    private PackageLookup() {
    }

    public static android.content.pm.PackageInfo getPackageInfo(android.content.pm.PackageManager packageManager, String packageName, int flags)
            throws android.content.pm.PackageManager.NameNotFoundException {
        // Throws NameNotFoundException when no package of that name is installed.
        return packageManager.getPackageInfo(packageName, flags);
    }
}
