/*
 * Gson model of one transaction's fields. Gson fills them by reflection, so a missing JSON key
 * leaves a non-null property null.
 */
package io.changenow.nowtracker.data.model.api.xrpexplorer

import com.google.gson.annotations.SerializedName

data class XrpTx(
    @SerializedName("Account")
    val account: String,
    @SerializedName("Amount")
    val amount: String,
    @SerializedName("Destination")
    val destination: String,
    @SerializedName("date")
    val date: Long,
    @SerializedName("hash")
    val hash: String,
    @SerializedName("txid")
    val txid: String
)
