package build;

import android.app.ActivityThread;
import android.app.Application;
import android.content.pm.PackageManager;

/**
 * The app's build values (BuildConfig), read from the running app's package.
 */
public final class BuildInfo {
    private BuildInfo() {
    }

    public static int getVersionCode() {
        // Reads the running app's package, so this must run once the application exists.
        Application app = ActivityThread.currentApplication();
        try {
            return app.getPackageManager().getPackageInfo(app.getPackageName(), 0).versionCode;
        } catch (PackageManager.NameNotFoundException e) {
            // The app's own package lookup is not expected to fail; if it does, it is rethrown
            // unchecked.
            throw new IllegalStateException(e);
        }
    }
}
