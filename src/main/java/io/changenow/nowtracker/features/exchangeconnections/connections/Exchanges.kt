/*
 * Creates one plugin per supported exchange and keeps them in a process-wide singleton keyed by
 * ExchangeType. The init block runs once, on first access to Exchanges, so all seven plugins are
 * built together and the same instances are then shared by every caller. Callers read through
 * plugins, which is the same mutable map exposed as a Map type, so looking up an ExchangeType with
 * no entry returns null.
 */
package io.changenow.nowtracker.features.exchangeconnections.connections

import io.changenow.nowtracker.features.exchangeconnections.BaseExchangePlugin
import io.changenow.nowtracker.features.exchangeconnections.ExchangeType
import io.changenow.nowtracker.features.exchangeconnections.connections.binance.BinancePlugin
import io.changenow.nowtracker.features.exchangeconnections.connections.bitfinex.BitfinexPlugin
import io.changenow.nowtracker.features.exchangeconnections.connections.coinbase.CoinbasePlugin
import io.changenow.nowtracker.features.exchangeconnections.connections.coinbasepro.CoinbaseProPlugin
import io.changenow.nowtracker.features.exchangeconnections.connections.kraken.KrakenPlugin
import io.changenow.nowtracker.features.exchangeconnections.connections.kucoin.KucoinPlugin
import io.changenow.nowtracker.features.exchangeconnections.connections.poloniex.PoloniexPlugin

object Exchanges {

    /**
     * Each key is assigned once in init. Assigning the same ExchangeType again would silently
     * replace the earlier plugin.
     */
    private val pluginMap = mutableMapOf<ExchangeType, BaseExchangePlugin<*, *>>()

    val plugins: Map<ExchangeType, BaseExchangePlugin<*, *>>
        get() = pluginMap

    init {
        pluginMap[ExchangeType.BINANCE] = BinancePlugin()
        pluginMap[ExchangeType.COINBASE] = CoinbasePlugin()
        pluginMap[ExchangeType.KRAKEN] = KrakenPlugin()

        pluginMap[ExchangeType.COINBASE_PRO] = CoinbaseProPlugin()

        pluginMap[ExchangeType.KUCOIN] = KucoinPlugin()

        pluginMap[ExchangeType.BITFINEX] = BitfinexPlugin()
        pluginMap[ExchangeType.POLONIEX] = PoloniexPlugin()
    }

}
