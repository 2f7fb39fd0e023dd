/*
 * Gson model that names the key and signature fields with Kraken's header names.
 */
package io.changenow.nowtracker.features.exchangeconnections.connections.kraken

import com.google.gson.annotations.SerializedName

data class KrakenExchangePortfolioRequest(
    @SerializedName("API-Key")
    val apiKey: String,
    @SerializedName("API-Sign")
    val apiSign: String,
)
