/*
 * Describes one token balance by name, abbreviation, decimals and type, all nullable.
 */
package io.changenow.nowtracker.data.model.api.trxexplorer

data class TrxBalance(
    val balance: String?,
    val tokenName: String?,
    val tokenAbbr: String?,
    val tokenDecimal: Int?,
    val tokenType: String?
)
