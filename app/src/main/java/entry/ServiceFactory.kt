package entry

import app.alert.action.AlertNotifier
import app.alerting.AlertingManager
import com.dalrera.android.services.alerting.adapter.DalreraServicesAdapter
import config.AlertConfig
import okhttp3.OkHttpClient

/**
 * The alerting library's services, built by the manager on the first read of its state: the alert
 * processor, and the adapter and configuration the manager was started with.
 */
class ServiceFactory internal constructor(manager: AlertingManager) {
    @JvmField
    val servicesAdapter: DalreraServicesAdapter = manager.servicesAdapter

    @JvmField
    val config: AlertConfig = manager.config

    @JvmField
    val httpClientConfig: OkHttpClient? = manager.config.httpClientConfig

    val alertProcessor: AlertNotifier by lazy { AlertNotifier(manager.contextHolder) }
}
