/*
 * Gson model of the Binance account response. Fields without SerializedName are matched by their
 * property names, and balances carries per-asset amounts as strings.
 */
package io.changenow.nowtracker.features.exchangeconnections.connections.binance

import com.google.gson.annotations.SerializedName

data class BinanceExchangePortfolioResponse(
    @SerializedName("makerCommission") val makerCommission: Int,
    val takerCommission: Int,
    val buyerCommission: Int,
    val sellerCommission: Int,
    val canTrade: Boolean,
    val canWithdraw: Boolean,
    val canDeposit: Boolean,
    val updateTime: Long,
    val balances: MutableList<AssetBalance>
) {
    data class AssetBalance(
        val asset: String,
        val free: String,
        val locked: String
    )
}
