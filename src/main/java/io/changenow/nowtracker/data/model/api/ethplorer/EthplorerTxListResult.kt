package io.changenow.nowtracker.data.model.api.ethplorer

import k7.b_2

/**
 * Transactions sit under operations, not under result as in the Etherscan models.
 */
data class EthplorerTxListResult(
    @b_2(value = "operations")
    val operations: List<EthplorerTx>
)
