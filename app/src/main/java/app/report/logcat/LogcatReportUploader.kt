package app.report.logcat

import app.history.LogcatRequest as LogcatRequestKind
import app.history.TimestampRequest
import app.contract.LogcatCollectorContract
import collect.command.GenericDataUploader
import collect.command.collectAndUpload
import collect.logcat.LogcatDuration
import collect.logcat.LogcatOptions
import collect.logcat.LogcatRequest
import app.history.RequestHistory

/** The "collect_logcat" and "collect_logcat_duration" use case: history, logcat, upload, history. */
class LogcatReportUploader(
    private val logcatDataService: Lazy<*>,
    private val uploadReportUseCase: Lazy<GenericDataUploader>,
    private val historyDataService: Lazy<RequestHistory>
) {
    suspend fun collect(request: LogcatRequest) {
        val history = historyDataService.value
        val options = request.options
        // The when has no else branch, so it compiles only while LogcatOptions offers just
        // LogcatDuration and DEFAULT; a new option must be handled here.
        val kind = when (options) {
            is LogcatDuration -> TimestampRequest(options.durationMs)
            LogcatOptions.DEFAULT -> LogcatRequestKind.INSTANCE
        }
        history.addRequest(kind, request.source, request.timestamp)
        val collector = logcatDataService.value as LogcatCollectorContract
        collectAndUpload(history, uploadReportUseCase, request.timestamp, request.token, request.deviceId) {
            // The same options pick the collector method, so a duration request records a
            // TimestampRequest and collects with that same duration.
            when (options) {
                is LogcatDuration -> collector.collectDelayedLogcat(request.deviceId, options.durationMs)
                LogcatOptions.DEFAULT -> collector.collectLogcat(request.deviceId)
            }
        }
    }
}
