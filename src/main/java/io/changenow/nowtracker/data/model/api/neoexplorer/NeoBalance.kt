/*
 * Gson target for one asset's balance: its symbol and a Float amount.
 */
package io.changenow.nowtracker.data.model.api.neoexplorer

import com.google.gson.annotations.SerializedName

data class NeoBalance(
    @SerializedName("asset_symbol")
    val asset_symbol: String,
    @SerializedName("amount")
    val amount: Float
)
