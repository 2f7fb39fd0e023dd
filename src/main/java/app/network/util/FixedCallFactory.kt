package app.network.util

import yb.f_2
import yb.r_2

class FixedCallFactory(@JvmField val client: r_2) : r_2.b_2 {

    /**
     * Ignores the request and always returns the same client.
     */
    override fun a(request: f_2): r_2 {
        return client
    }
}
