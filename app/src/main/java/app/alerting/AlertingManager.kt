package app.alerting

import app.sync.ServiceFactory
import android.app.Application
import app.util.LazyFactory
import app.logging.Logger3
import app.config.AlertConfig
import settings.ApplicationSettings
import com.dalrera.android.services.alerting.adapter.DalreraServicesAdapter
import alerting.services.AlertingServices

internal class AlertingManager(
    private val contextHolder: ApplicationSettings,
    private val servicesAdapter: DalreraServicesAdapter,
    private val config: AlertConfig
) {
    /**
     * ServiceFactory is built on first read of state, not during construction.
     */
    private val lazyState = LazyFactory.create { ServiceFactory(this) }
    private val lifecycleCallbacks = ActivityLifecycleListener(this)

    /**
     * The cast assumes applicationContext is an Application, or this throws ClassCastException.
     * The callbacks stay registered for the process because nothing here unregisters them.
     */
    init {
        (contextHolder.context.applicationContext as Application).registerActivityLifecycleCallbacks(
            lifecycleCallbacks
        )
    }

    internal val state: ServiceFactory
        get() = lazyState.value

    companion object {
        private val log = Logger3.getLogger(AlertingManager::class.java)

        internal var instance: AlertingManager? = null
        /**
         * The value 11 is passed as given.
         */
        internal var alertingServices = AlertingServices(11)
    }
}
