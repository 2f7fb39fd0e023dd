package io.changenow.nowtracker.data.model.api.ethplorer

import k7.b_2

/**
 * decimals is kept as text and must be parsed before any numeric use.
 */
data class EthTokenInfo(
    @b_2(value = "address")
    val address: String,
    @b_2(value = "name")
    val name: String,
    @b_2(value = "decimals")
    val decimals: String,
    @b_2(value = "symbol")
    val symbol: String
)
