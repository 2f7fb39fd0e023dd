/*
 * Maps the JSON "logo" field to a coin's logo string.
 */
package io.changenow.nowtracker.data.model.api.coinmarketcap

import com.google.gson.annotations.SerializedName

data class CoinInfoModel(@SerializedName("logo") val logo: String)
