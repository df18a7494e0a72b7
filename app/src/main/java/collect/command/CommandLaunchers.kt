package collect.command

import android.app.Activity
import android.content.Context
import android.net.Uri
import android.os.Bundle
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.launch

/** Where commands run: off the main thread, past the component that received them. */
object CommandScope : CoroutineScope by CoroutineScope(SupervisorJob() + Dispatchers.IO)

/** The device id a command names, else the collectors' "unknown" name. */
internal fun Uri.deviceId(): String = getQueryParameter("deviceId") ?: "unknown_deviceId"

/**
 * A technical push: its action URI names the command, e.g.
 * `toolbox://alert/collect_logcat_duration?reportId=r1&deviceId=d1&duration=60000` gives category
 * `alert` (the host), command `collect_logcat_duration` (the last path segment), and the report
 * id (else the push id), device id and duration (or `scriptUrl`) from its parameters.
 * The alerting library's `handleTechnicalAlert` hands the alert's id and URI here.
 */
object AlertCommandLauncher {
    @JvmStatic
    fun launch(context: Context, alertId: String?, actionUri: String?): Job? {
        val uri = actionUri?.let(Uri::parse) ?: return null
        val services = (context.applicationContext as CommandServicesOwner).collectServices
        val handler = AlertCommandHandler(
            services, uri.host.orEmpty(), uri.lastPathSegment, uri.getQueryParameter("reportId") ?: alertId.orEmpty(),
            uri.deviceId(), System.currentTimeMillis(), uri.getQueryParameter("duration"), uri
        )
        return CommandScope.launch { handler.execute() }
    }
}

/**
 * The deep link `toolbox://diagnostics/<command>?reportId=..&deviceId=..&duration=..&scriptUrl=..`:
 * runs the command the path names through DeeplinkCommandHandler, then closes.
 */
class DeeplinkCommandActivity : Activity() {
    /** The command started for this link, if any. */
    var running: Job? = null
        private set

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        intent?.data?.let { uri ->
            val services = (applicationContext as CommandServicesOwner).deeplinkServices
            val handler = DeeplinkCommandHandler(
                services, uri, uri.getQueryParameter("reportId").orEmpty(), uri.deviceId(),
                System.currentTimeMillis(), uri.getQueryParameter("duration")
            )
            running = CommandScope.launch { handler.execute() }
        }
        finish()
    }
}
