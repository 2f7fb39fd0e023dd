/*
 * One transaction with its inputs and outputs, confirmation count, block time and value string.
 */
package io.changenow.nowtracker.data.model.api.ethbook

data class EthBookTransaction(
    val txid: String,
    val vin: List<EthBookVin>,
    val vout: List<EthBookVout>,
    val confirmations: Long,
    val blockTime: Long,
    val value: String,
    val tokenTransfers: List<EthBookTokenTransfer>?
)
