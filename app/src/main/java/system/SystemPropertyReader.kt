package system

import android.os.SystemProperties

/** Reads the device's system properties; an empty property counts as absent. */
class SystemPropertyReader {
    /**
     * SystemProperties.get returns "" for an unset property, so unset and empty both come back as
     * null.
     */
    fun read(name: String): String? = SystemProperties.get(name).takeIf { it.isNotEmpty() }
}
