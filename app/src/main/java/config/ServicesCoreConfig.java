package config;

import android.content.Context;

import kotlin.Lazy;
import kotlin.LazyKt;
import mobile.HmsFlags;

/**
 * The services library's configuration from the host: the Google Cloud project number of the
 * Play Integrity API (null when the host has none) and the HMS flags, read once when first asked.
 */
public final class ServicesCoreConfig {
    public final Long projectNumber;
    public final Lazy<HmsFlags> hmsFlags;

    public ServicesCoreConfig(Long projectNumber, Context context) {
        this.projectNumber = projectNumber;
        // The application context is captured, so the lazy never holds the passed context.
        Context appContext = context.getApplicationContext();
        // Built on the first getValue. LazyKt.lazy synchronizes by default, so it is built only
        // once even across threads.
        this.hmsFlags = LazyKt.lazy(() -> new HmsFlags(appContext));
    }
}
