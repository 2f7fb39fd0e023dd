/*
 * One transaction entry read by Gson from JSON; amount and confirmations stay as strings, so
 * callers have to parse them before doing any arithmetic.
 */
package io.changenow.nowtracker.data.model.api.usdtexplorer

import com.google.gson.annotations.SerializedName

data class UsdtTransaction(
    @SerializedName("amount")
    val amount: String,
    @SerializedName("blocktime")
    val blocktime: Long,
    @SerializedName("confirmations")
    val confirmations: String,
    @SerializedName("referenceaddress")
    val referenceaddress: String,
    @SerializedName("sendingaddress")
    val sendingaddress: String,
    @SerializedName("txid")
    val txid: String
)
