package app.bugreport

import com.dalrera.android.services.common.api.data.DataResult
import app.bugreport.errors.BugreportError
import java.io.File

/** Runs bugreportz on the box and zips its log and report. */
interface BugreportZipStep {
    /**
     * A null errorCorrelationId is accepted; the file names then use a placeholder.
     */
    suspend fun createBugreportZip(errorCorrelationId: String?): DataResult<File, BugreportError>
}
