package app.core.api

/**
 * Outcome of one remote call: the parsed body, or the reason it could not be had.
 */
sealed class ApiResult<out T> {
    data class Success<out T>(val body: T) : ApiResult<T>()
    data class Error(val message: String) : ApiResult<Nothing>()
}
