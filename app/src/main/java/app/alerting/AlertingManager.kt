/*
 * Ties alerting to the app: construction takes settings, a service adapter and config, then
 * registers an activity lifecycle listener with the Application, while AlertingComponents is built
 * only when state is first read. The companion holds a mutable instance and a shared
 * AlertingServices, and pool or component return the started manager.
 */
package app.alerting

import entry.AlertingComponents
import android.app.Application
import org.slf4j.LoggerFactory
import config.AlertConfig
import settings.ApplicationSettings
import com.dalrera.android.services.alerting.adapter.DalreraServicesAdapter
import alerting.services.AlertingServices
import app.util.ServiceUtils
import core.ServiceComponent

internal class AlertingManager(
    @JvmField val contextHolder: ApplicationSettings,
    @JvmField val servicesAdapter: DalreraServicesAdapter,
    @JvmField val config: AlertConfig
) : ServiceComponent {
    /**
     * AlertingComponents is built on first read of state, not during construction.
     */
    private val lazyState = lazy { AlertingComponents(this) }
    @JvmField val lifecycleCallbacks = ActivityLifecycleListener(this)

    /**
     * Runs after the property initializers above, so lifecycleCallbacks is already set when
     * registered; the cast throws if applicationContext is not an Application.
     */
    init {
        (contextHolder.context.applicationContext as Application).registerActivityLifecycleCallbacks(
            lifecycleCallbacks
        )
    }

    internal val state: AlertingComponents
        get() = lazyState.value

    companion object {
        private val log = LoggerFactory.getLogger(AlertingManager::class.java)

        @JvmField
        var instance: AlertingManager? = null

        /** The started manager; throws IllegalStateException before the start sets [instance]. */
        @JvmStatic
        fun pool(): AlertingManager = ServiceUtils.alerting()

        /** The alerting component, read as [pool] is. */
        @JvmStatic
        val component: ServiceComponent
            get() = pool()

        /**
         * Created once, when the companion is first loaded; as a var it can be replaced.
         */
        internal var alertingServices = AlertingServices(11)
    }
}
