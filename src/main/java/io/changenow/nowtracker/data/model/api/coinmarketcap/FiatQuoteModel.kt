/*
 * Price and market figures for a coin, read from snake_case JSON fields through SerializedName
 * mappings.
 */
package io.changenow.nowtracker.data.model.api.coinmarketcap

import com.google.gson.annotations.SerializedName

data class FiatQuoteModel(
    @SerializedName("price")
    val price: Float,
    @SerializedName("volume_24h")
    val volume24h: Float,
    @SerializedName("percent_change_24h")
    val percent24h: Float,
    @SerializedName("percent_change_7d")
    val percent7d: Float,
    @SerializedName("market_cap")
    val marketCap: Float
) {
    companion object {
        /**
         * Returns a new quote whose five figures are all 0f, and each call creates a fresh
         * instance.
         */
        fun emptyInstance(): FiatQuoteModel {
            return FiatQuoteModel(0f, 0f, 0f, 0f, 0f)
        }
    }
}
