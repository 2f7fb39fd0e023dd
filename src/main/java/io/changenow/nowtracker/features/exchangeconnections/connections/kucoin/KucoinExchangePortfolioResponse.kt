/*
 * Shape of Kucoin's account-list reply. The amounts arrive as strings and are parsed by the
 * plugin.
 */
package io.changenow.nowtracker.features.exchangeconnections.connections.kucoin

data class KucoinExchangePortfolioResponse(
    val data: List<KucoinAccountModel>
) {
    data class KucoinAccountModel(
        val id: String,
        val currency: String,
        val type: String,
        val balance: String,
        val available: String,
        val holds: String
    )
}
