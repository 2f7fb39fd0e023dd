/*
 * Holds per-key in-flight Deferreds that doCall shares, guarded by locking this object.
 */
package app.repository

import kotlinx.coroutines.Deferred

class SemaphoreCache<In, Out> {
    val deferreds = linkedMapOf<In, Deferred<Out>>()
}
