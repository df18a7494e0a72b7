package app.util

import app.services.core.ServicesInjector

/** The services' event reporter. */
object CoreHelpers {
    /**
     * Each call creates a new reporter around the current session manager.
     */
    fun eventReporter(): EventReporter = EventReporter(ServicesInjector.getInstance().getSessionManager())
}
