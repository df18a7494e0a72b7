package compat;

import android.os.Bundle;

import androidx.core.os.BundleCompat;

/** androidx.core's {@link BundleCompat} under the name the alert model calls. */
public final class BundleUtils {
    private BundleUtils() {
    }

    public static <T> T readParcelable(Bundle bundle, String key, Class<T> type) {
        return BundleCompat.getParcelable(bundle, key, type);
    }
}
