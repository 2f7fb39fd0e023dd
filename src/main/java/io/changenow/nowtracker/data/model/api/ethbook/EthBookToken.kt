/*
 * One token holding, with symbol and balance possibly null and decimals kept beside the balance
 * string.
 */
package io.changenow.nowtracker.data.model.api.ethbook

data class EthBookToken(
    val name: String,
    val contract: String,
    val symbol: String?,
    val decimals: Int,
    val balance: String?
)
