package bundle;

import android.os.Bundle;

/** androidx.core's {@code BundleCompat.Api33Impl}: the typed lookup of API 33 and later. */
public final class BundleApi {
    private BundleApi() {
    }

    public static Object getParcelable(Bundle bundle, String key, Class type) {
        // The typed getParcelable exists only from API 33; calling it on earlier versions throws
        // NoSuchMethodError.
        return bundle.getParcelable(key, type);
    }
}
