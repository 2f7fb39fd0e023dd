/*
 * Holds the Bitfinex API base URL and the wallets path that requests sign.
 */
package io.changenow.nowtracker.features.exchangeconnections.connections.bitfinex

internal object BitfinexApiCredentials {
    val path = "v2/auth/r/wallets/"
    val apiBase = "https://api.bitfinex.com/"
}
