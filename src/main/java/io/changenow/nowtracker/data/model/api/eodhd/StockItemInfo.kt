package io.changenow.nowtracker.data.model.api.eodhd

import v8.b_2

/**
 * All fields have defaults, giving a no-argument constructor, and unset numbers read as 0f.
 */
data class StockItemInfo(
    @b_2("code") val code: String = "",
    @b_2("name") val name: String = "",
    @b_2("market_capitalization") val capitalization: Float = 0f,
    @b_2("adjusted_close") val price: Float = 0f,
    @b_2("delta") val delta: Float = 0f
)
