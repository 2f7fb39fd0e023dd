/*
 * Holds one transfer parsed from JSON: the hash, creation date, sender, receiver and amount as
 * strings, plus the state as an integer code.
 */
package io.changenow.nowtracker.data.model.api.iconexplorer

import com.google.gson.annotations.SerializedName

data class IconTx(
        @SerializedName("txHash") val txHash: String,
        @SerializedName("createDate") val createDate: String,
        @SerializedName("fromAddr") val fromAddr: String,
        @SerializedName("toAddr") val toAddr: String,
        @SerializedName("amount") val amount: String,
        @SerializedName("state") val state: Int
)
