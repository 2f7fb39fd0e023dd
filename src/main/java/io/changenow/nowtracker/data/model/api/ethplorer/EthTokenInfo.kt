/*
 * Describes one token as Gson reads it: address, name, symbol and decimals.
 */
package io.changenow.nowtracker.data.model.api.ethplorer

import com.google.gson.annotations.SerializedName

/**
 * Decimals arrives as a String, so it must be parsed before it can be used as a number.
 */
data class EthTokenInfo(
    @SerializedName(value = "address")
    val address: String,
    @SerializedName(value = "name")
    val name: String,
    @SerializedName(value = "decimals")
    val decimals: String,
    @SerializedName(value = "symbol")
    val symbol: String
)
