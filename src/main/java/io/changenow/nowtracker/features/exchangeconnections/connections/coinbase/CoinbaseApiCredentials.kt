/*
 * Holds the Coinbase API base URL and the accounts path that requests sign.
 */
package io.changenow.nowtracker.features.exchangeconnections.connections.coinbase

internal object CoinbaseApiCredentials {
    val apiPath = "/v2/accounts"
    val apiBase = "https://api.coinbase.com"
}
