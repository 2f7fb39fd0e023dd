/*
 * Adds to the base plugin an API controller typed by the exchange's service, an account-link
 * string, and a suspending fetch that turns a stored connection into positions, or null.
 */
package io.changenow.nowtracker.features.exchangeconnections

import io.changenow.nowtracker.data.model.room.ExchangeConnectionRoom
import io.changenow.nowtracker.data.model.room.PositionOnExchangeConnectionRoom

abstract class BaseExchangePluginWithApi<ServiceT>: BaseExchangePlugin() {
    abstract fun getApi(): ExchangeConnectionApiController<ServiceT, *>
    abstract override fun addAccountLink():String
    abstract suspend fun requestPortfolio(conn:ExchangeConnectionRoom): List<PositionOnExchangeConnectionRoom>?
}
