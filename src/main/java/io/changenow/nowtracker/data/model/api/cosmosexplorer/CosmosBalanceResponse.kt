package io.changenow.nowtracker.data.model.api.cosmosexplorer

import k7.b_2

/**
 * Balances are read from the "result" array.
 */
data class CosmosBalanceResponse(
    @b_2("result") val result: List<CosmosBalance>
)
