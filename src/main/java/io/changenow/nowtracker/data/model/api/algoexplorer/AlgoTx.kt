package io.changenow.nowtracker.data.model.api.algoexplorer

/**
 * One transfer; timestamp in seconds, amount in microalgos.
 */
data class AlgoTx(
    val txid: String,
    val timestamp: Long,
    val amount: Long,
    val from: String,
    val to: String
)
