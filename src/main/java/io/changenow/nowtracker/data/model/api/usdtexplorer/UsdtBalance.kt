/*
 * One balance entry read by Gson, with symbol and value both kept as strings.
 */
package io.changenow.nowtracker.data.model.api.usdtexplorer

import com.google.gson.annotations.SerializedName

data class UsdtBalance(
    @SerializedName("symbol")
    val symbol: String,
    @SerializedName("value")
    val value: String
)
