/*
 * Shares one in-flight call per key: the first caller starts q as an async child of the receiver
 * scope and caches its Deferred, later callers await it, and the entry is dropped afterwards.
 */
package app.repository

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.async
import timber.log.Timber

suspend fun <In, Out> CoroutineScope.doCall(cache: SemaphoreCache<In, Out>,
                                            p: In, q: suspend (In) -> Out
): Out {
    val deferred = synchronized(cache){
        cache.deferreds[p] ?: try {
            async { q(p) }.also {
                cache.deferreds[p] = it // concurrent callers with the same key share this deferred
            }
        } catch (e: Exception){
            Timber.d(e)
            async { q(p) } // fallback without caching
        }
    }
    try {
        return deferred.await()
    } finally {
        synchronized(cache) {
            // The identity check stops a finished caller from removing a newer Deferred stored
            // under the same key.
            if (cache.deferreds[p] === deferred) cache.deferreds.remove(p)
        }
    }
}
