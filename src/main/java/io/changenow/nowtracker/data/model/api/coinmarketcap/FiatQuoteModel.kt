package io.changenow.nowtracker.data.model.api.coinmarketcap

import k7.b_2

/**
 * Float keeps about seven digits, so 1,234,567,890 stores as 1.2345679e9.
 */
data class FiatQuoteModel(
    @b_2("price")
    val price: Float,
    @b_2("volume_24h")
    val volume24h: Float,
    @b_2("percent_change_24h")
    val percent24h: Float,
    @b_2("percent_change_7d")
    val percent7d: Float,
    @b_2("market_cap")
    val marketCap: Float
) {
    companion object {
        /**
         * All zeros stand for a quote without data.
         */
        fun emptyInstance(): FiatQuoteModel {
            return FiatQuoteModel(0f, 0f, 0f, 0f, 0f)
        }
    }
}
