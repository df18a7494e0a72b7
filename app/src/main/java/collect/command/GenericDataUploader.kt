package collect.command

import android.content.Context
import app.api.ErrorType
import app.api.UploadApi
import com.dalrera.android.services.common.api.data.DataResult
import device.DeviceInfoCollector
import java.io.File
import java.util.zip.ZipEntry
import java.util.zip.ZipInputStream
import java.util.zip.ZipOutputStream
import kotlin.coroutines.cancellation.CancellationException
import org.slf4j.LoggerFactory

class GenericDataUploader(
    private val context: Context,
    private val uploadReportDataService: Lazy<*>,
    private val genericDataCollectionDataService: Lazy<*>
) {

    private companion object {
        init {
            LoggerFactory.getLogger(GenericDataUploader::class.java)
        }
    }

    private fun mergeZipFiles(inputZip: File, deviceInfoFile: File): File {
        val tempOutputZip = File(context.cacheDir, inputZip.name)
        // 1. First, copy all entries from the inputZip into the new output Zip
        tempOutputZip.outputStream().buffered().let(::ZipOutputStream).use { zipOutputStream ->
            ZipInputStream(inputZip.inputStream()).use { zipInputStream ->
                var zipEntry = zipInputStream.nextEntry
                while (zipEntry != null) {
                    zipOutputStream.putNextEntry(ZipEntry(zipEntry.name))
                    zipInputStream.copyTo(zipOutputStream)
                    zipOutputStream.closeEntry()
                    zipEntry = zipInputStream.nextEntry
                }
            }

            // 2. Then add the deviceInfoFile into this new output Zip
            zipOutputStream.putNextEntry(ZipEntry(deviceInfoFile.name))
            deviceInfoFile.inputStream().use {
                it.copyTo(zipOutputStream)
            }
            zipOutputStream.closeEntry()
        }

        return tempOutputZip
    }

    suspend fun uploadGenericData(
        username: String?,
        password: String?,
        logsFile: File,
        serial: String?
    ): DataResult<String, ErrorType> {
        if (username == null || password == null) {
            return DataResult.Failure(ErrorType.NULL_USERNAME_OR_PASSWORD)
        }

        return kotlin
            .runCatching {
                val deviceInfoFile = (genericDataCollectionDataService.value as DeviceInfoCollector).writeDeviceInfoToCache(serial)
                val zippedFile = runCatching { mergeZipFiles(logsFile, deviceInfoFile) }
                if (zippedFile.isFailure) {
                    return DataResult.Failure(ErrorType.ADD_GENERIC_DATA_FILE_ERROR)
                }

                (uploadReportDataService.value as UploadApi).uploadFile(username, password, zippedFile.getOrThrow())
            }.getOrElse { if (it is CancellationException) throw it else DataResult.Failure(ErrorType.UPLOAD_ERROR) }
    }
}
