/*
 * Models the account response that Gson parses: commission rates, trade, withdraw and deposit
 * flags, an update time and a list of per-asset balances.
 */
package io.changenow.nowtracker.features.exchangeconnections.connections

import com.google.gson.annotations.SerializedName

data class BinanceExchangePortfolioResponse(@SerializedName( "makerCommission")
                                       val makerCommission: Int,
                                            val takerCommission: Int,
                                            val buyerCommission: Int,
                                            val sellerCommission: Int,
                                            val canTrade: Boolean,
                                            val canWithdraw: Boolean,
                                            val canDeposit: Boolean,
                                            val updateTime: Long,
                                            val balances: List<AssetBalance>) {
    /**
     * free and locked stay strings as received; BinancePlugin parses each to Float and adds them.
     */
    data class AssetBalance(val asset: String, val free: String, val locked: String)
}
