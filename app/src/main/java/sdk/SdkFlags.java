package sdk;

import android.os.Build;

/**
 * The platform's API level, read by the device information before its API-dependent lookups.
 */
public final class SdkFlags {
    public static final int VALUE = Build.VERSION.SDK_INT;

    private SdkFlags() {
    }
}
