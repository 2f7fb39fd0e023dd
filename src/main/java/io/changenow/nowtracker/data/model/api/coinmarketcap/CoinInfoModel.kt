package io.changenow.nowtracker.data.model.api.coinmarketcap

import k7.b_2

/**
 * Only the logo is kept from a coin's info entry.
 */
data class CoinInfoModel(@b_2("logo") val logo: String)
