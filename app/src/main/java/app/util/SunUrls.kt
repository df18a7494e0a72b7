package app.util

import com.dalrera.android.services.common.api.data.SunConf

/**
 * The backend's base URLs: environment 0 production, 1 qualification (both under the reserved
 * .invalid domain, so they resolve nowhere), and the URL an Other configuration names.
 */
object SunUrls {
    /**
     * Any environment other than 0, negatives included, gives the qualification URL.
     */
    @JvmStatic
    fun getBaseUrl(environment: Int): String =
        if (environment == 0) "https://ws.services.invalid/" else "https://ws-qlf.services.invalid/"

    /**
     * A null or unrecognised configuration falls back to production; only Qlf selects
     * qualification.
     */
    @JvmStatic
    fun baseUrl(sunConf: SunConf?): String = when (sunConf) {
        is SunConf.Other -> sunConf.url
        is SunConf.Qlf -> getBaseUrl(1)
        else -> getBaseUrl(0)
    }
}
