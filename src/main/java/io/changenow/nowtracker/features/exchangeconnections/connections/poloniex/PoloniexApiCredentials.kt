/*
 * Holds the Poloniex base address returned by the API controller, plus the trading endpoint path.
 */
package io.changenow.nowtracker.features.exchangeconnections.connections.poloniex

internal object PoloniexApiCredentials {

    val apiBase: String = "https://poloniex.com/"
    val path: String = "tradingApi"

}
