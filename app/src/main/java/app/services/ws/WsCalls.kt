package app.services.ws

import com.dalrera.android.services.common.api.data.DataError
import com.dalrera.android.services.common.api.data.WsResult
import retrofit2.HttpException
import retrofit2.Response
import java.io.IOException

/**
 * Runs one backend call: a successful HTTP answer is a Success holding the response, an HTTP
 * error a FailureWithResult holding the response and a WsError of its code, a thrown IOException
 * a Failure with a NetworkError, any other exception a Failure with a plain DataError.
 */
suspend fun executeWsCall(call: suspend () -> Any?): WsResult<Any?, DataError<*>> {
    return try {
        val response = call()
        // Only a Retrofit Response is inspected; any other value, null included, counts as
        // Success.
        if (response is Response<*> && !response.isSuccessful) {
            WsResult.FailureWithResult(response, DataError.WsError(response.code(), HttpException(response)))
        } else {
            WsResult.Success(response)
        }
    } catch (e: IOException) {
        // IOException is caught before Exception, so network errors never reach the generic
        // branch.
        WsResult.Failure(DataError.NetworkError(e))
    } catch (e: Exception) {
        WsResult.Failure(DataError<Any>(e))
    }
}
