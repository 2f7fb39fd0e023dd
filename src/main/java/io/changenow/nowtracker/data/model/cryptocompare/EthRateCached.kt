/*
 * Mutable holder pairing a price response with its fiat ticker; both start empty.
 */
package io.changenow.nowtracker.data.model.cryptocompare

data class EthRateCached(
        var ethPriceResponseExchangeCache: PriceResponse? = null,
        var ethExchangeFiatTicker: String = ""
)
