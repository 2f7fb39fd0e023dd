/*
 * Gson target for one transaction in a NEO reply: its id, time, asset, and sending and receiving
 * addresses. The amount stays a String here, unlike the Float in NeoBalance.
 */
package io.changenow.nowtracker.data.model.api.neoexplorer

import com.google.gson.annotations.SerializedName

data class NeoTx(
    @SerializedName("txid")
    val txid: String,
    @SerializedName("time")
    val time: Long,
    @SerializedName("asset")
    val asset: String,
    @SerializedName("amount")
    val amount: String,
    @SerializedName("address_to")
    val address_to: String,
    @SerializedName("address_from")
    val address_from: String
)
