package app.common

import app.util.SunUrls

/** The backend's base URLs as the configuration service numbers them: 2 production, 3 qualification. */
object ServerUrls {
    /**
     * Shifts to SunUrls' numbering: environment 2 becomes 0, and 3 becomes 1.
     */
    fun forEnvironment(environment: Int): String = SunUrls.getBaseUrl(environment - 2)
}
