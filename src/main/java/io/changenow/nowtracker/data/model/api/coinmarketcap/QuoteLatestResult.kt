package io.changenow.nowtracker.data.model.api.coinmarketcap

import k7.b_2

/**
 * Wraps the response's "data" object, mapping each string key to one NorveRoModel.
 */
data class QuoteLatestResult(
    @b_2("data") val data: Map<String, NorveRoModel>
)
