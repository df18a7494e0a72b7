/*
 * Builds an Os record that names the platform "androidtv" or "android" from a boolean resource,
 * with the release string and SDK level of the running build.
 */
package device.info;

import android.content.Context;
import android.os.Build;

import com.dalrera.android.services.core.internal.data.Os;


import kotlin.jvm.internal.Intrinsics;
import org.slf4j.LoggerFactory;

public final class OsInfoProvider {
    public final Context context;

    static {
        LoggerFactory.getLogger(OsInfoProvider.class);
    }

    public OsInfoProvider(Context context) {
        Intrinsics.checkNotNullParameter(context, "context");
        this.context = context;
    }

    // Boolean resource 2130968578 tells whether the device is a TV.
    public final Os getOs() {
        return new Os(this.context.getResources().getBoolean(2130968578) ? "androidtv" : "android", Build.VERSION.RELEASE, Integer.valueOf(Build.VERSION.SDK_INT));
    }
}
