/*
 * Holds one address together with its list of per-symbol token balances.
 */
package io.changenow.nowtracker.data.model.api.bnbexplorer

data class BnbAccountResponse(
        val address: String,
        val balances: List<BnbBalanceResponse>
)
