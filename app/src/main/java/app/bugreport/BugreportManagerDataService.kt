package app.bugreport

import android.content.Context
import app.report.ReportToSunUseCase
import java.io.File

/**
 * The platform bug report data service: runs a connectivity bug report into a file and tells
 * whether it finished.
 */
interface BugreportManagerDataService {
    val context: Context
    val reportUseCase: Lazy<ReportToSunUseCase>

    /**
     * Failures come as a failed Result. In BugreportGenerator the value is always true on success.
     */
    suspend fun executeBugreport(bugreportFile: File, outputFile: File): Result<Boolean>
}
