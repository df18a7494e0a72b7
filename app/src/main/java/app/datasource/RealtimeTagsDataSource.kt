package app.datasource

import com.dalrera.android.services.common.api.data.DataError
import com.dalrera.android.services.common.api.data.DataResult

/**
 * The realtime tags waiting in the services database: upload a batch of them, count them.
 */
interface RealtimeTagsDataSource {
    /**
     * Success carries Unit; a failure is returned as a DataError in the result.
     */
    suspend fun uploadRealtimeTags(): DataResult<Unit, DataError<*>>

    suspend fun countRealtimeTags(): Int
}
