package io.changenow.nowtracker.data.model.api.ethplorer

import k7.b_2

/**
 * timestamp is a Long here, while EtherScanOneTx keeps timeStamp as text.
 */
data class EthplorerTx(
    @b_2(value = "timestamp")
    val timestamp: Long,
    @b_2(value = "transactionHash")
    val transactionHash: String,
    @b_2(value = "value")
    val value: String,
    @b_2(value = "from")
    val from: String,
    @b_2(value = "to")
    val to: String,
)
