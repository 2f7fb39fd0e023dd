/*
 * Maps the JSON "data" object to logo models keyed by string.
 */
package io.changenow.nowtracker.data.model.api.coinmarketcap

import com.google.gson.annotations.SerializedName

data class CoinInfoResult(@SerializedName("data") val data: Map<String, CoinInfoModel>)
