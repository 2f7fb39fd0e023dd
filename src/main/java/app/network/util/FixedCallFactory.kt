/*
 * Returns one shared EventListener for every call, whichever call is given.
 */
package app.network.util

import okhttp3.Call
import okhttp3.EventListener

class FixedCallFactory(@JvmField val client: EventListener) : EventListener.Factory {

    override fun create(request: Call): EventListener {
        return client
    }
}
