package io.changenow.nowtracker.data.model.api.algoexplorer

/**
 * Account answer; amount is in microalgos.
 */
data class AlgoBalanceResponse(
    val address: String?,
    val amount: Long?
)
