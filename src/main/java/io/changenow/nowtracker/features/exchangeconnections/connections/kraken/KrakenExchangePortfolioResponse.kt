/*
 * Balance reply. The result maps asset codes to balance strings, and the error list is empty on
 * success.
 */
package io.changenow.nowtracker.features.exchangeconnections.connections.kraken

data class KrakenExchangePortfolioResponse(var result: Map<String, String>, var error: List<String>) {
    data class ResponseResult(
        val status: String,
        val timestamp: String )
}
