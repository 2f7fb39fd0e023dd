/*
 * Calls a block up to maxRetries times, stopping at its first non-null result; zero or fewer
 * retries return null.
 */
package app.repository

class RetryWrapper<In, Out>(val maxRetries: Int) {
    suspend fun invokeWithRetry(input: In, block: suspend (In) -> Out?): Out? {
        var result: Out? = null
        var attempt = 0
        while (result == null && attempt < maxRetries) {
            result = block(input)
            attempt++
        }
        return result
    }
}
