package app.services.core

import callback.ServicesCoreCallback
import com.dalrera.android.services.common.api.data.Event
import settings.ApplicationSettings

/**
 * Interim (issue 7): the event tracker as the services' container builds it (component 5); it
 * keeps the events it is given until the session pipeline takes them.
 */
class SessionEventTracker(
    val settings: ApplicationSettings,
    val repositoryInjector: ServicesInjector,
    val coreCallback: ServicesCoreCallback
) {
    val tracked = java.util.concurrent.CopyOnWriteArrayList<Event>()

    fun track(event: Event) {
        tracked.add(event)
    }
}
