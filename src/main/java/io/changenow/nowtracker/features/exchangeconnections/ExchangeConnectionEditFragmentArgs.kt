/*
 * Carries the connectionId navigation argument and converts it to and from a Bundle under the key
 * connectionId. fromBundle requires the key and throws IllegalArgumentException when it is absent,
 * so a missing id never turns into the 0 that a bare getInt would return.
 */
package io.changenow.nowtracker.features.exchangeconnections

import android.os.Bundle

data class ExchangeConnectionEditFragmentArgs(
        val connectionId: Int
) {

    @Suppress("CAST_NEVER_SUCCEEDS")
    fun toBundle(): Bundle {
        val result = Bundle()
        result.putInt("connectionId", this.connectionId)
        return result
    }

    companion object {

        @JvmStatic
        @Suppress("IMPLICIT_CAST_TO_ANY")
        fun fromBundle(bundle: Bundle): ExchangeConnectionEditFragmentArgs {
            bundle.classLoader = ExchangeConnectionEditFragmentArgs::class.java.classLoader
            val __connectionId : Int
            if (bundle.containsKey("connectionId")) {
                __connectionId = bundle.getInt("connectionId")
            } else {
                throw IllegalArgumentException("Required argument \"connectionId\" is missing and does not have an android:defaultValue")
            }
            return ExchangeConnectionEditFragmentArgs(__connectionId)
        }
    }
}
