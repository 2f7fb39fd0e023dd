package io.changenow.nowtracker.data.model.api.coinmarketcap

import com.google.gson.annotations.SerializedName

/**
 * Wraps the response's "data" object, mapping each string key to one NorveRoModel.
 */
data class QuoteLatestResult(
    @SerializedName("data") val data: Map<String, NorveRoModel>
)
