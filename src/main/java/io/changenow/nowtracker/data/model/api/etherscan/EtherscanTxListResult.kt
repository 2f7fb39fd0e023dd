package io.changenow.nowtracker.data.model.api.etherscan

import k7.b_2

/**
 * Here result is a list of transactions, not the string in EtherscanBalanceResult.
 */
data class EtherscanTxListResult(
    @b_2(value = "result")
    val result: List<EtherScanOneTx>
)
