package app.settings

import android.content.Context
import app.services.core.ServicesInjector

/** Checks that the services library was started (its container published) before a part runs. */
object SettingsValidator {
    @JvmStatic
    fun validate(context: Context?) {
        // Both checks throw IllegalStateException; the context is checked first.
        checkNotNull(context) { "No context" }
        checkNotNull(ServicesInjector.getInstance()) { "The services are not started" }
    }
}
