/*
 * Gson target for one transaction: its hash, time, integer confirmation flag, and the OntTransfer
 * list it carries.
 */
package io.changenow.nowtracker.data.model.api.ontexplorer

import com.google.gson.annotations.SerializedName

data class OntTx(
    @SerializedName("tx_hash")
    val tx_hash: String,
    @SerializedName("tx_time")
    val tx_time: Long,
    @SerializedName("confirm_flag")
    val confirm_flag: Int,
    @SerializedName("transfers")
    val transfers: List<OntTransfer>
)
