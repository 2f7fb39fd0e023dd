/*
 * Fields read from each tx object; all are nullable because Gson leaves missing keys null, and
 * Amount and date stay strings for callers to parse.
 */
package io.changenow.nowtracker.data.model.api.xrpexplorer

import com.google.gson.annotations.SerializedName

data class XRPTransactionTx(
    @SerializedName("Account") val account: String?,
    @SerializedName("Amount") val amount: String?,
    @SerializedName("Destination") val destination: String?,
    @SerializedName("date") val date: String?,
    @SerializedName("hash") val hash: String?,
)
