package io.changenow.nowtracker.data.model.api.coinmarketcap

import k7.b_2

/**
 * Keyed by string; a lookup with an absent key returns null.
 */
data class CoinInfoResult(@b_2("data") val data: Map<String, CoinInfoModel>)
