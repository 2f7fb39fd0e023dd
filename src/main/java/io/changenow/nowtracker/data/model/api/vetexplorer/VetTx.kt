/*
 * One transaction record read by Gson: sender, recipient and a string amount, with nested
 * VetTxMeta data under "meta".
 */
package io.changenow.nowtracker.data.model.api.vetexplorer

import com.google.gson.annotations.SerializedName

data class VetTx(
    @SerializedName("sender")
    val sender: String,
    @SerializedName("recipient")
    val recipient: String,
    @SerializedName("amount")
    val amount: String,
    @SerializedName("meta")
    val meta: VetTxMeta,
)
