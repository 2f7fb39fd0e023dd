/*
 * Gson model for one transaction, with its inputs and outputs.
 */
package io.changenow.nowtracker.data.model

import com.google.gson.annotations.SerializedName

data class InsightTxOne(
    @field:SerializedName("txid") val txid: String,
    @field:SerializedName("confirmations") val confirmations: Long,
    @field:SerializedName("time") val time: Long,
    @field:SerializedName("vin") val vin: List<InsightVin>,
    @field:SerializedName("vout") val vout: List<InsightVout>
)
