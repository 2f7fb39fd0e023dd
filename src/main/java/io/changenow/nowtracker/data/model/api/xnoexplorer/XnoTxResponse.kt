/*
 * Gson model of one XNO account history entry; amount, balance and height stay strings, only
 * local_timestamp is read as a Long, and each property maps the JSON key named in its annotation.
 */
package io.changenow.nowtracker.data.model.api.xnoexplorer

import com.google.gson.annotations.SerializedName

data class XnoTxResponse(
    @SerializedName("account")
    val account: String,
    @SerializedName("amount")
    val amount: String,
    @SerializedName("balance")
    val balance: String,
    @SerializedName("hash")
    val hash: String,
    @SerializedName("link")
    val link: String,
    @SerializedName("local_timestamp")
    val local_timestamp: Long,
    @SerializedName("representative")
    val representative: String,
    @SerializedName("subtype")
    val subtype: String,
    @SerializedName("type")
    val type: String,
    @SerializedName("height")
    val height: String
)
