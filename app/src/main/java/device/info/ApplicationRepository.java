/*
 * Builds an Application record for the host app. The id is always the package name, and the
 * version name and code come from a package lookup with flags 0. If the lookup throws
 * NameNotFoundException, the version name falls back to an empty string and the version code to 0.
 * Callers therefore always get a filled Application.
 */
package device.info;

import android.content.Context;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;

import com.dalrera.android.services.core.internal.data.Application;

import app.services.core.PushConfigManager;

import kotlin.jvm.internal.Intrinsics;
import org.slf4j.LoggerFactory;

import helpers.PackageLookup;

import androidx.core.content.pm.PackageInfoCompat;

public final class ApplicationRepository {
    public final Context context;
    public PushConfigManager pushConfigManager;

    static {
        LoggerFactory.getLogger(ApplicationRepository.class);
    }

    public ApplicationRepository(Context context) {
        Intrinsics.checkNotNullParameter(context, "context");
        this.context = context;
    }

    public final Application getApplication() {
        Context context = this.context;
        String packageName = context.getPackageName();
        Application application = new Application();
        application.setId(packageName);
        try {
            PackageManager packageManager = context.getPackageManager();
            Intrinsics.checkNotNullExpressionValue(packageManager, "getPackageManager(...)");
            Intrinsics.checkNotNull(packageName);
            PackageInfo packageInfo = PackageLookup.getPackageInfo(packageManager, packageName, 0);
            application.setVersionName(packageInfo.versionName);
            // PackageInfoCompat returns the long version code, which combines the major code with
            // the plain code. For example, major 1 and code 5 give 4294967301.
            application.setVersionCode(PackageInfoCompat.getLongVersionCode(packageInfo));
        } catch (PackageManager.NameNotFoundException unused) {
            application.setVersionName("");
            application.setVersionCode(0L);
        }
        return application;
    }
}
