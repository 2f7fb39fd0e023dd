/*
 * Gson maps a reply for one address, reading the JSON "balance" array into balances and
 * "transactions" into transactions.
 */
package io.changenow.nowtracker.data.model.api.usdtexplorer

import com.google.gson.annotations.SerializedName

data class UsdtAddrResponse(
    @SerializedName("balance")
    val balances: List<UsdtBalance>,
    @SerializedName("transactions")
    val transactions: List<UsdtTransaction>,
)
