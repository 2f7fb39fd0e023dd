/*
 * Joins per-key call sharing with retries: doAsync starts a coroutine in this scope that, on the
 * IO dispatcher, awaits or starts the shared call for p, which reruns q until it returns non-null.
 */
package app.repository

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Deferred
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.async
import kotlinx.coroutines.withContext
import kotlin.coroutines.CoroutineContext

class SemaphoreWithRetry<In, Out>(maxRetries: Int, override val coroutineContext: CoroutineContext): CoroutineScope {
    private val cache = SemaphoreCache<In, Out?>()
    private val retryWrapper = RetryWrapper<In, Out>(maxRetries)

    fun doAsync(p: In, q: suspend (In) -> Out?
    ): Deferred<Out?> {
        return async {
            withContext(Dispatchers.IO){
                doCall(cache, p) { retryWrapper.invokeWithRetry(it) { item -> q(item) } }
            }
        }
    }
}
