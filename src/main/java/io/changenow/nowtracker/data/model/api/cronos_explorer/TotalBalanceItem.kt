/*
 * Holds one balance amount as non-null text, needing parsing before any arithmetic.
 */
package io.changenow.nowtracker.data.model.api.cronos_explorer

data class TotalBalanceItem(
    val amount: String
)
