/*
 * One transaction with input and output address lists, counts, and token transfers; every field
 * may be null.
 */
package io.changenow.nowtracker.data.model.api.bscexplorer

data class BscTransaction(
    val txid: String?,
    val vin: List<BscVinVout>?,
    val vout: List<BscVinVout>?,
    val confirmations: Long?,
    val blockTime: Long?,
    val value: String?,
    val tokenTransfers: List<BscTokenTransfer>?
)
