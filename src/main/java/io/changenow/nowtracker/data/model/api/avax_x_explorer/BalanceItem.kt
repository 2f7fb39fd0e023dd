/*
 * Pairs each asset with its balance, both kept as strings from the reply.
 */
package io.changenow.nowtracker.data.model.api.avax_x_explorer

data class BalanceItem(
    val asset: String,
    val balance: String
)
