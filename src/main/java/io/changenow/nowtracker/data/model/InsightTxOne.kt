package io.changenow.nowtracker.data.model

import k7.b_2

/**
 * Each property is bound to the JSON key named in its annotation. vin and vout hold the inputs and
 * outputs.
 */
data class InsightTxOne(
    @field:b_2("txid") val txid: String,
    @field:b_2("confirmations") val confirmations: Long,
    @field:b_2("time") val time: Long,
    @field:b_2("vin") val vin: List<InsightVin>,
    @field:b_2("vout") val vout: List<InsightVout>
)
