package io.changenow.nowtracker.data.model.api.eodhd

import v8.b_2

/**
 * Every field has a default, so Kotlin also generates a no-argument constructor.
 */
data class StockItemImage(
    @b_2("imageLink") val imageLink: String = ""
)
