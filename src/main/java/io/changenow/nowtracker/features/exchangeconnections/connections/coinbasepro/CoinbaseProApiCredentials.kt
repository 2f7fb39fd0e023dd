/*
 * Holds the API base URL and the account path that gets signed.
 */
package io.changenow.nowtracker.features.exchangeconnections.connections.coinbasepro

object CoinbaseProApiCredentials {
    val apiBase = "https://api.pro.coinbase.com"
    val apiPath = "/v2/accounts"
}
