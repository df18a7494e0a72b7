package app.realtime

import app.services.data.DataSource
import app.services.core.SessionEventTracker
import settings.ApplicationSettings

/** Builds a backend web service on the realtime report's connection. */
object RetrofitAliceConnect {
    /**
     * Reading sessionLazy builds the connection on first use; T must be a Retrofit service
     * interface.
     */
    inline fun <reified T> create(
        settings: ApplicationSettings,
        dataSource: DataSource,
        sessionLazy: Lazy<RealtimeConnection>,
        realtimeLazy: Lazy<SessionEventTracker>
    ): T = sessionLazy.value.retrofit.create(T::class.java)
}
