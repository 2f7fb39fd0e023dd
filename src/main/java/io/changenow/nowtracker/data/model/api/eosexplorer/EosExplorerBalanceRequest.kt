/*
 * Request body for an EOS balance lookup.
 */
package io.changenow.nowtracker.data.model.api.eosexplorer

import com.google.gson.annotations.SerializedName

/**
 * Code and symbol default to "eosio.token" and "EOS", so a caller needs to pass only the account.
 */
data class EosExplorerBalanceRequest(
    @SerializedName("code")
    val code: String = "eosio.token",
    @SerializedName("account")
    val account: String,
    @SerializedName("symbol")
    val symbol: String = "EOS"
)
