/*
 * Wraps the StockItemInfo rows that the JSON reply lists under data.
 */
package io.changenow.nowtracker.data.model.api.eodhd

data class StockItemInfoResult(
    val data: List<StockItemInfo>
)
