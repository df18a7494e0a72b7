package collect.command

import android.net.Uri
import androidx.core.net.toUri
import app.bugreport.ReportRequest
import collect.bugreportz.BugreportzRequest
import collect.commandline.CommandlineRequest
import collect.logcat.LogcatDuration
import collect.logcat.LogcatOptions
import collect.logcat.LogcatRequest
import collect.tcpdump.TcpdumpDuration
import collect.tcpdump.TcpdumpRequest
import steps.TriggerType

class AlertCommandHandler(
    private val services: CollectServiceProvider,
    private val category: String,
    private val command: String?,
    private val reportId: String,
    private val deviceId: String,
    private val timestamp: Long,
    private val duration: String?,
    private val uri: Uri
) {
    suspend fun execute() {
        val token = services.authComponent.tokenProvider.getToken()

        if (category == "alert") {
            when (command) {
                "collect_logcat_duration" ->
                    duration?.let(String::toLongOrNull)?.let(::LogcatDuration)?.let { logcatServiceDuration ->
                        services.logcatService
                            .collect(
                                LogcatRequest(
                                    logcatServiceDuration,
                                    token,
                                    reportId,
                                    deviceId,
                                    timestamp,
                                    TriggerType.PUSH
                                )
                            )
                    }
                "collect_logcat" ->
                    services.logcatService
                        .collect(
                            LogcatRequest(
                                LogcatOptions.DEFAULT,
                                token,
                                reportId,
                                deviceId,
                                timestamp,
                                TriggerType.PUSH
                            )
                        )
                "collect_commandline" ->
                    uri.getQueryParameter("scriptUrl")?.toUri()?.let { scriptUrl ->
                        services.commandlineService.collect(
                            CommandlineRequest(
                                scriptUrl,
                                token,
                                reportId,
                                deviceId,
                                timestamp
                            )
                        )
                    }
                "collect_tcpdump_duration" ->
                    duration?.let(String::toLongOrNull)?.let(::TcpdumpDuration)?.let { tcpdumpDuration ->
                        services.tcpdumpService
                            .captureWithDelay(
                                TcpdumpRequest(
                                    tcpdumpDuration,
                                    token,
                                    reportId,
                                    deviceId,
                                    timestamp,
                                    TriggerType.PUSH
                                )
                            )
                    }
                "collect_bugreportz" ->
                    services.bugreportzService.collect(
                        BugreportzRequest(
                            token,
                            reportId,
                            deviceId,
                            timestamp,
                            TriggerType.PUSH
                        )
                    )
                "collect_bugreport_manager" ->
                    services.bugReportSubmitter.submitReport(
                        ReportRequest(
                            token,
                            reportId,
                            deviceId,
                            timestamp,
                            TriggerType.PUSH
                        )
                    )
            }
        }
    }
}
