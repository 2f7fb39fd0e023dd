package io.changenow.nowtracker.data.model.api.coinmarketcap

import io.changenow.nowtracker.data.model.norvero.NorveRoItemPlatform
import k7.b_2

/**
 * Defaults fill absent fields: zero supplies, rank 1 and an empty quote; platform has no default.
 */
data class NorveRoModel(
    @b_2("id")
    val id: Int,
    @b_2("name")
    val name: String,
    @b_2("symbol")
    val symbol: String,
    @b_2("max_supply")
    val maxSupply: Float = 0f,
    @b_2("circulating_supply")
    val circulatingSupply: Float = 0f,
    @b_2("cmc_rank")
    val cmcRank: Int = 1,
    @b_2("quote")
    val quote: QuoteModel = QuoteModel.emptyInstance(),
    val platform: NorveRoItemPlatform
)
