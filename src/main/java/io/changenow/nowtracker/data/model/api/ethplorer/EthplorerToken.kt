package io.changenow.nowtracker.data.model.api.ethplorer

import java.math.BigDecimal

import k7.b_2

/**
 * balance is a BigDecimal, unlike the text amounts in the transaction models.
 */
data class EthplorerToken(
    @b_2(value = "tokenInfo")
    val tokenInfo: EthTokenInfo,
    @b_2(value = "balance")
    val balance: BigDecimal
)
