/*
 * Describes the portfolio reply as a page descriptor plus a list of accounts, each nesting its
 * currency details and a balance; CoinbasePlugin turns every account in data into one stored
 * position.
 */
package io.changenow.nowtracker.features.exchangeconnections.connections.coinbase

data class CoinbaseExchangePortfolioResponse(
    val pagination: PaginationModel,
    val data: List<AccountModel>,
) {
    data class PaginationModel(
        val limit: Int,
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
        val ready: Boolean,
    ) {
        /**
         * The amount stays a string here and is parsed with toFloat only in CoinbasePlugin, so a
         * non-numeric value fails there, not while the reply is read.
         */
        data class BalanceModel(
            val amount: String,
            val currency: String,
        )
        data class CurrencyModel(
            val code: String,
            val name: String,
            val color: String,
            val sort_index: Int,
            val exponent: Int,
            val type: String,
            val address_regex: String,
            val asset_id: String,
            val slug: String,
        )
    }
}
