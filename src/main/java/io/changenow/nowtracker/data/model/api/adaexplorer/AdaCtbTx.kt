/*
 * One transaction: its id, its issue time as a Long, and its input and output lists, each entry
 * pairing an address with an amount.
 */
package io.changenow.nowtracker.data.model.api.adaexplorer

import com.google.gson.annotations.SerializedName

data class AdaCtbTx(
    @SerializedName("ctbId")
    val ctbId: String,
    @SerializedName("ctbTimeIssued")
    val ctbTimeIssued: Long,
    @SerializedName("ctbInputs")
    val ctbInputs: List<AdaCtbInputs>,
    @SerializedName("ctbOutputs")
    val ctbOutputs: List<AdaCtbOutputs>,
)
