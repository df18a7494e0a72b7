package report

import app.bugreport.BugreportZipStep
import app.history.BugreportzRequest as BugreportzRequestKind
import collect.bugreportz.BugreportzRequest
import collect.command.GenericDataUploader
import collect.command.collectAndUpload
import app.history.RequestHistory

/** The "collect_bugreportz" use case: history, bugreportz, upload, history. */
class BugreportzReportUseCase(
    private val bugreportzDataService: Lazy<*>,
    private val uploadReportUseCase: Lazy<GenericDataUploader>,
    private val historyDataService: Lazy<RequestHistory>
) {
    suspend fun collect(request: BugreportzRequest) {
        val history = historyDataService.value
        history.addRequest(BugreportzRequestKind.INSTANCE, request.source, request.timestamp)
        collectAndUpload(history, uploadReportUseCase, request.timestamp, request.token, request.deviceId) {
            (bugreportzDataService.value as BugreportZipStep).createBugreportZip(request.deviceId)
        }
    }
}
