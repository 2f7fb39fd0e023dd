/*
 * Holds the list of TotalBalanceItem entries, each with one amount string.
 */
package io.changenow.nowtracker.data.model.api.cronos_explorer

data class CronosBalanceResult(
    val totalBalance: List<TotalBalanceItem>
)
