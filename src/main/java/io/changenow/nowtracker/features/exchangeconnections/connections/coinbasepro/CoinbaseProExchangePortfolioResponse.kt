/*
 * Shapes the accounts response body: pagination details plus one entry per account with its
 * currency description and balance.
 */
package io.changenow.nowtracker.features.exchangeconnections.connections.coinbasepro

data class CoinbaseProExchangePortfolioResponse(
    val pagination: PaginationModel,
    val data: List<AccountModel>
) {
    /**
     * Only the page limit is modelled here.
     */
    data class PaginationModel(
        val limit: Int
    )
    data class AccountModel(
        val id: String,
        val name: String,
        val primary: Boolean,
        val type: String,
        val currency: CurrencyModel,
        val balance: BalanceModel,
        val created_at: String,
        val updated_at: String,
        val resource: String,
        val resurce_path: String,
        val ready: Boolean
    ) {
        data class CurrencyModel(
            val code: String,
            val name: String,
            val color: String,
            val sort_index: Int,
            val exponent: Int,
            val type: String,
            val address_regex: String,
            val asset_id: String,
            val slug: String
        )
        /**
         * The amount is kept as a String, so callers must parse it before doing arithmetic.
         */
        data class BalanceModel(
            val amount: String,
            val currency: String
        )
    }
}
