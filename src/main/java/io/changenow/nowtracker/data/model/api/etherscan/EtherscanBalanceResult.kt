package io.changenow.nowtracker.data.model.api.etherscan

import k7.b_2

/**
 * The balance is kept as text in result, so callers must parse it.
 */
data class EtherscanBalanceResult(
    @b_2(value = "result")
    val result: String
)
