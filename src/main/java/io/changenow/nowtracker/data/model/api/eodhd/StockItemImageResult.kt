/*
 * Wraps a single StockItemImage found under the JSON key data.
 */
package io.changenow.nowtracker.data.model.api.eodhd

data class StockItemImageResult(
    val data: StockItemImage
)
