package io.changenow.nowtracker.data.model.api.cosmosexplorer

import k7.b_2

/**
 * The amount is kept as the raw response string and is not parsed to a number.
 */
data class CosmosBalance(
    @b_2("denom") val denom: String,
    @b_2("amount") val amount: String
)
