/*
 * One token balance: a symbol with its free and frozen amounts, both kept as strings.
 */
package io.changenow.nowtracker.data.model.api.bnbexplorer

data class BnbBalanceResponse(
        val free: String,
        val frozen: String,
        val symbol: String
)
