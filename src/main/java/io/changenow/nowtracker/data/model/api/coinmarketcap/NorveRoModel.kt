/*
 * Coin listing entry mapped from JSON, where supply, rank and quote take their default values when
 * the constructor is called without them.
 */
package io.changenow.nowtracker.data.model.api.coinmarketcap

import io.changenow.nowtracker.data.model.norvero.NorveRoItemPlatform
import com.google.gson.annotations.SerializedName

data class NorveRoModel(
    @SerializedName("id")
    val id: Int,
    @SerializedName("name")
    val name: String,
    @SerializedName("symbol")
    val symbol: String,
    @SerializedName("max_supply")
    val maxSupply: Float = 0f,
    @SerializedName("circulating_supply")
    val circulatingSupply: Float = 0f,
    @SerializedName("cmc_rank")
    val cmcRank: Int = 1,
    @SerializedName("quote")
    val quote: QuoteModel = QuoteModel.emptyInstance(),
    val platform: NorveRoItemPlatform
)
