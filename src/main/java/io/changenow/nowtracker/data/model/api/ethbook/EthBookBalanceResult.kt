/*
 * Balance result for one address: balance string, its transactions, and an optional token list.
 */
package io.changenow.nowtracker.data.model.api.ethbook

data class EthBookBalanceResult(
    val address: String,
    val balance: String,
    val transactions: List<EthBookTransaction>,
    val tokens: List<EthBookToken>?
)
