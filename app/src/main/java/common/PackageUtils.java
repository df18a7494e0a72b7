package common;

import android.content.Context;

import com.google.android.gms.dynamite.DynamiteModule;

/**
 * Version of a module bundled with the app, 0 when absent.
 */
public final class PackageUtils {
    private PackageUtils() {
    }

    public static int getPackageVersion(Context context, String moduleId) {
        // Only the copy bundled with the app is counted; a remotely loaded module's version is
        // not.
        return DynamiteModule.getLocalVersion(context, moduleId);
    }
}
