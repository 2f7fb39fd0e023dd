package io.changenow.nowtracker.data.model.api.ethplorer

import k7.b_2

/**
 * Holds one entry per token, and the list itself is declared non-nullable.
 */
data class EthplorerBalanceResult(
    @b_2(value = "tokens")
    val tokens: List<EthplorerToken>
)
