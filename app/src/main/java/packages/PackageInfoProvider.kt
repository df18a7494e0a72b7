package packages

import android.content.Context
import android.content.pm.ApplicationInfo

/** Facts about the app's own package; [variant] is the build variant, "debug" or "release". */
class PackageInfoProvider private constructor(private val context: Context) {
    val variant: String
        get() = if (context.applicationInfo.flags and ApplicationInfo.FLAG_DEBUGGABLE != 0) "debug" else "release"

    companion object {
        @JvmStatic
        fun from(context: Context) = PackageInfoProvider(context)
    }
}
