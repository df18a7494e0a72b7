package entry

import app.alert.action.AlertNotifier
import core.AlertProcessor
import push.PushDataParser
import app.alerting.AlertingManager
import com.dalrera.android.services.alerting.adapter.DalreraServicesAdapter
import config.AlertConfig
import okhttp3.OkHttpClient

/**
 * The alerting library's components, built by the manager on the first read of its state: the
 * alert processor (with the push parser), and the adapter and configuration the manager was started
 * with.
 */
class AlertingComponents internal constructor(manager: AlertingManager) {
    @JvmField
    val servicesAdapter: DalreraServicesAdapter = manager.servicesAdapter

    @JvmField
    val config: AlertConfig = manager.config

    /**
     * Read once at construction; a later change to the config's client is not seen here.
     */
    @JvmField
    val httpClientConfig: OkHttpClient? = manager.config.httpClientConfig

    /**
     * Built on first access and kept; lazy's default mode is synchronized, so concurrent first
     * reads build one processor.
     */
    val alertProcessor: AlertProcessor by lazy { AlertProcessor(AlertNotifier(manager.contextHolder), PushDataParser()) }
}
