package playservices;

import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.net.Uri;

/**
 * Stand-in for Google Play services' availability check (GoogleApiAvailability), which needs the
 * Play services package and the library's resources on a device. It looks the Play services
 * package up in the package manager: missing gives 1, older than the version asked for gives 2,
 * disabled gives 3, else 0 (success). Codes 1 and 2 resolve through the store page of the package,
 * 3 through its settings page; other codes have no resolution.
 */
public class GooglePlayServicesAvailability {
    public static final String PACKAGE = "com.google.android.gms";

    public int getErrorCode(Context context, int minVersion) {
        PackageInfo info;
        try {
            info = context.getPackageManager().getPackageInfo(PACKAGE, 0);
        } catch (PackageManager.NameNotFoundException e) {
            return 1;
        }
        if (info.getLongVersionCode() < minVersion) {
            return 2;
        }
        if (info.applicationInfo != null && !info.applicationInfo.enabled) {
            return 3;
        }
        return 0;
    }

    /**
     * trackingSource is ignored in this stub, while Google's GoogleApiAvailability puts it into
     * the store link it returns.
     */
    public Intent getErrorResolutionIntent(int errorCode, Context context, String trackingSource) {
        switch (errorCode) {
            case 1:
            case 2:
                return new Intent(Intent.ACTION_VIEW, Uri.parse("market://details?id=" + PACKAGE))
                        .setPackage("com.android.vending");
            case 3:
                return new Intent("android.settings.APPLICATION_DETAILS_SETTINGS", Uri.fromParts("package", PACKAGE, null));
            default:
                return null;
        }
    }
}
