/*
 * Holds the Binance REST host and the account endpoint path.
 */
package io.changenow.nowtracker.features.exchangeconnections.connections.binance

object BinanceApiCredentials {
    val apiBase = "https://api.binance.com"
    val path = "/api/v3/account"
}
