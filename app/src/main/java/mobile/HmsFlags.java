package mobile;

import android.content.Context;
import android.content.pm.PackageManager;

import kotlin.Lazy;
import kotlin.LazyKt;

/**
 * Whether the device pushes through Huawei Mobile Services (its core package is installed) rather
 * than Firebase.
 */
public final class HmsFlags {
    public final Lazy<Boolean> enabled;

    public HmsFlags(Context context) {
        // Checked on the first read of enabled and then cached, so a package installed later is
        // not seen.
        this.enabled = LazyKt.lazy(() -> {
            try {
                context.getPackageManager().getPackageInfo("com.huawei.hwid", 0);
                return true;
            } catch (PackageManager.NameNotFoundException e) {
                return false;
            }
        });
    }
}
