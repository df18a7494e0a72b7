package report

import android.net.ConnectivityManager
import android.net.NetworkCapabilities
import com.dalrera.android.services.common.api.data.DataResult
import app.history.RequestHistory
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.runBlocking
import app.report.LogEntry
import app.history.DelayRequest
import tcpdump.TcpdumpError
import app.diagnostics.TcpdumpDataService
import collect.command.GenericDataUploader
import collect.tcpdump.TcpdumpDuration
import collect.tcpdump.TcpdumpRequest
import java.io.BufferedInputStream
import java.io.BufferedOutputStream
import java.io.File
import java.io.FileInputStream
import java.io.FileOutputStream
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale
import java.util.zip.ZipEntry
import java.util.zip.ZipOutputStream
import kotlin.time.TimeSource

class TcpdumpReportUseCase(
    private val tcpdumpDataService: Lazy<TcpdumpDataService>,
    private val uploadReportUseCase: Lazy<GenericDataUploader>,
    private val historyDataService: Lazy<RequestHistory>
) {
    suspend fun captureWithDelay(request: TcpdumpRequest) {
        val historyService = historyDataService.value
        val delayMs = when (val action = request.action) {
            is TcpdumpDuration -> action.delayMs
        }
        // request.timestamp keys every history call for this capture; the delay request and start are
        // recorded before any capture work begins.
        historyService.sendDelayRequest(DelayRequest(delayMs), request.source, request.timestamp)
        historyService.startCapture(request.timestamp)
        val captureStart = TimeSource.Monotonic.markNow()
        val deviceId = request.deviceId
        val tcpdumpService = tcpdumpDataService.value
        val logger = tcpdumpService.reportToSunUseCase.value
        logger.log(LogEntry("tcpdump", "with_delay", hashMapOf("durationMs" to delayMs.toString())))
        // One stamp names both the pcap and the zip so they pair up; it has one-second resolution.
        val dateFormat = SimpleDateFormat("yyyyMMdd_HHmmss", Locale.getDefault()).format(Date())
        val context = tcpdumpService.context
        val connectivityManager = context.getSystemService("connectivity") as ConnectivityManager
        // With no active network the capabilities are null, which selects eth0 below.
        val networkCapabilities = connectivityManager.getNetworkCapabilities(connectivityManager.activeNetwork)
        // wlan0 only when the active network is Wi-Fi (1) and not Ethernet (3)
        val networkInterface = if (networkCapabilities == null || networkCapabilities.hasTransport(NetworkCapabilities.TRANSPORT_ETHERNET) || !networkCapabilities.hasTransport(NetworkCapabilities.TRANSPORT_WIFI)) "eth0" else "wlan0"
        val file = File(android.os.Environment.getExternalStorageDirectory(), "tcpdump_${deviceId ?: "unknown_deviceId"}_$dateFormat.pcap")
        var executionResult: Result<Boolean> = Result.success(false)
        // runBlocking holds the calling thread until tcpdump returns instead of suspending.
        runBlocking(Dispatchers.IO) {
            executionResult = runCatching { tcpdumpService.runTcpdump(networkInterface, file, delayMs) }
        }
        // A thrown exception or runTcpdump returning false counts as failure; only a capture goes
        // on to zipping.
        val captureResult: DataResult<File, TcpdumpError> = if (executionResult.getOrDefault(false)) {
            val zipFile = File(context.filesDir, "tcpdump_${deviceId ?: "unknown_deviceId"}_$dateFormat.zip")
            val zipResult = runCatching {
                ZipOutputStream(BufferedOutputStream(FileOutputStream(zipFile))).use { zip ->
                    zip.putNextEntry(ZipEntry(file.name))
                    BufferedInputStream(FileInputStream(file)).use { input -> input.copyTo(zip) }
                    zip.closeEntry()
                }
            }
            // On a zip failure the pcap stays on /sdcard and a partial zip may remain.
            if (zipResult.exceptionOrNull() == null) {
                // the pcap is only kept inside the zip
                file.delete()
                DataResult.Success(zipFile)
            } else {
                DataResult.Failure(TcpdumpError.ERROR_ZIP_CREATION)
            }
        } else {
            DataResult.Failure(TcpdumpError.ERROR_TCPDUMP_EXECUTION)
        }
        // Covers tcpdump and zipping together, since it is measured after the zip is written.
        val captureDuration = captureStart.elapsedNow()
        when (captureResult) {
            is DataResult.Failure -> {
                // The failure path reports neither onCaptureFinished nor an upload.
                historyService.onCaptureFailed(request.timestamp, captureResult.error.toString())
            }
            is DataResult.Success -> {
                historyService.onCaptureCompleted(request.timestamp, captureDuration, captureResult.result.absolutePath)
                historyService.onCaptureFinished(request.timestamp)
                val uploadStart = TimeSource.Monotonic.markNow()
                val uploadResult = uploadReportUseCase.value.uploadGenericData(request.collectionName, request.category, captureResult.result, request.deviceId)
                val uploadDuration = uploadStart.elapsedNow()
                when (uploadResult) {
                    is DataResult.Failure -> historyService.onUploadFailed(request.timestamp, uploadResult.error.toString())
                    is DataResult.Success -> historyService.onUploadCompleted(request.timestamp, uploadDuration, uploadResult.result)
                }
            }
        }
    }
}
