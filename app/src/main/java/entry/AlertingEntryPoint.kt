package entry

import app.alerting.AlertingManager

/** Where the alerting library's components find its services once the start has set it up. */
object AlertingEntryPoint {
    /** Throws IllegalStateException before the start sets the manager. */
    @JvmStatic
    fun getServices(): AlertingComponents = AlertingManager.pool().state
}
