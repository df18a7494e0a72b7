package com.dalrera.android.services.common.api.data

import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertSame
import org.junit.Test
import java.io.File
import java.io.IOException

/** The envelopes used the way the Kotlin callers write them. */
class DataResultTest {

    private enum class Err { MISSING }

    private fun collect(ok: Boolean): DataResult<File, Err> {
        if (!ok) return DataResult.Failure(Err.MISSING)
        return DataResult.Success(File("report.zip"))
    }

    /**
     * The when has no else branch, so adding a DataResult subtype stops this from building until
     * it is handled here.
     */
    private fun describe(result: DataResult<File, Err>): String = when (result) {
        is DataResult.Failure -> "failed " + result.error
        is DataResult.Success -> "made " + result.result.name
    }

    /**
     * A FailureWithResult keeps only its error here; the partial result is dropped, so callers see
     * a plain Failure.
     */
    private fun relay(result: WsResult<String, DataError<String>>): DataResult<String, DataError<String>> = when (result) {
        is WsResult.Success -> DataResult.Success(result.result)
        is WsResult.FailureWithResult -> DataResult.Failure(result.error)
        is WsResult.Failure -> DataResult.Failure(result.error)
    }

    @Test
    fun kotlinAndJavaCallersShareTheEnvelopes() {
        assertEquals("made report.zip", describe(collect(true)))
        assertEquals("failed MISSING", describe(collect(false)))
        assertEquals("report.zip", (collect(true) as DataResult.Success).result.name)
        val error = DataError.WsError("E42")
        // assertSame: the very error instance reaches the DataResult.Failure, not an equal copy.
        assertSame(error, (relay(WsResult.FailureWithResult("partial", error)) as DataResult.Failure).error)
        assertEquals("done", (relay(WsResult.Success("done")) as DataResult.Success).result)
    }

    @Test
    fun errorPayloadIsReadFromWsAndAppErrorsOnly() {
        val cause = IOException("down")
        assertEquals("E42", DataResultKt.getErrorFromDataError(DataError.WsError("E42", cause)))
        val app = DataError.AppError("throttled")
        assertEquals("throttled", DataResultKt.getErrorFromDataError(app))
        assertNull(app.exception)
        // Network and HTTP errors carry no payload, so reading one gives null; the network cause
        // is still kept on exception.
        assertNull(DataResultKt.getErrorFromDataError<Any>(DataError.NetworkError(cause)))
        assertSame(cause, DataError.NetworkError(cause).exception)
        assertNull(DataResultKt.getErrorFromDataError<Any>(DataError.HttpError(500)))
    }
}
