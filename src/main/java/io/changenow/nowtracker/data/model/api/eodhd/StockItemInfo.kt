/*
 * Maps one stock row from JSON: market_capitalization fills capitalization and adjusted_close
 * fills price, beside code, name and delta.
 */
package io.changenow.nowtracker.data.model.api.eodhd

import com.google.gson.annotations.SerializedName

data class StockItemInfo(
    @SerializedName("code") val code: String = "",
    @SerializedName("name") val name: String = "",
    @SerializedName("market_capitalization") val capitalization: Float = 0f,
    @SerializedName("adjusted_close") val price: Float = 0f,
    @SerializedName("delta") val delta: Float = 0f
)
