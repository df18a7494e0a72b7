package app.core

import app.services.core.ServicesInjector
import app.services.core.SessionEventTracker

/** The services' event tracker (the session manager), as the init-app call reaches it. */
object EventTracker {
    /**
     * Nothing is cached here; each call asks ServicesInjector again.
     */
    @JvmStatic
    fun getInstance(): SessionEventTracker = ServicesInjector.getInstance().getSessionManager()
}
