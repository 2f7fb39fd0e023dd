/*
 * Holds one estimate reply whose JSON key data carries a string.
 */
package io.changenow.nowtracker.data.model.api.eodhd

data class StockItemEstimateResult(
    val data: String
)
