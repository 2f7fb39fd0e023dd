package app.core.repository

import app.core.api.ApiResult
import retrofit2.Response
import kotlin.coroutines.cancellation.CancellationException

open class BaseRepository {

    /**
     * Runs the call and turns a successful response with a body into Success; an unsuccessful
     * response, an empty body or a thrown exception other than cancellation become Error carrying errorMessage.
     */
    suspend fun <T> safeApiCall(call: suspend () -> Response<T>, errorMessage: String): ApiResult<T> {
        return try {
            val response = call()
            val body = response.body()
            if (response.isSuccessful && body != null) ApiResult.Success(body)
            else ApiResult.Error("$errorMessage: HTTP ${response.code()}")
        } catch (e: CancellationException) {
            throw e
        } catch (e: Exception) {
            ApiResult.Error("$errorMessage: ${e.message}")
        }
    }
}
