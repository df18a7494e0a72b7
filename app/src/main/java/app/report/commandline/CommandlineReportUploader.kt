package app.report.commandline

import app.history.ScriptRequest
import collect.command.GenericDataUploader
import collect.command.collectAndUpload
import collect.commandline.CommandlineRequest
import collector.ScriptCollector
import app.history.RequestHistory
import steps.TriggerType

/**
 * The "collect_commandline" use case: history, the script run, upload, history. A command-line
 * request carries no source; this use case records it as a deep link.
 */
class CommandlineReportUploader(
    private val scriptDataService: Lazy<*>,
    private val uploadReportUseCase: Lazy<GenericDataUploader>,
    private val historyDataService: Lazy<RequestHistory>
) {
    suspend fun collect(request: CommandlineRequest) {
        val history = historyDataService.value
        // History is written before collection starts, with the deep-link trigger and the
        // request's own timestamp rather than the current time.
        history.addRequest(ScriptRequest(request.scriptUri.toString()), TriggerType.DEEPLINK, request.timestamp)
        // The service cast sits inside the block, so a wrong type shows up only once the block
        // runs.
        collectAndUpload(history, uploadReportUseCase, request.timestamp, request.token, request.deviceId) {
            (scriptDataService.value as ScriptCollector).collectScript(request.deviceId, request.scriptUri)
        }
    }
}
