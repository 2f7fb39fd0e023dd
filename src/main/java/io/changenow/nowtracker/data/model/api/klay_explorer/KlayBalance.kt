/*
 * One balance entry; Gson reads contract_ticker_symbol into contractTickerSymbol, and balance
 * stays as text.
 */
package io.changenow.nowtracker.data.model.api.klay_explorer

import com.google.gson.annotations.SerializedName

data class KlayBalance(
    @SerializedName("contract_ticker_symbol") val contractTickerSymbol: String,
    val balance: String
)
