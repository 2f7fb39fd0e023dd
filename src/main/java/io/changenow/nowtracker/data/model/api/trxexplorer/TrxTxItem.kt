/*
 * Represents one transfer with an integer amount, sender, receiver, confirmation flag, hash and
 * timestamp, all non-null; each SerializedName key equals its property name.
 */
package io.changenow.nowtracker.data.model.api.trxexplorer

import com.google.gson.annotations.SerializedName

data class TrxTxItem(
    val amount:Long,
    @SerializedName("transferFromAddress")
    val transferFromAddress:String,
    @SerializedName("transferToAddress")
    val transferToAddress:String,
    @SerializedName("confirmed")
    val confirmed:Boolean,
    @SerializedName("transactionHash")
    val transactionHash:String,
    @SerializedName("timestamp")
    val timestamp:Long
)
