/*
 * Describes the Coinbase exchange to the connections feature: its type, display name and icon, and
 * that it offers neither an API barcode nor an account link. Portfolio requests go through a
 * controller that getApi builds afresh each time.
 */
package io.changenow.nowtracker.features.exchangeconnections.connections

import io.changenow.nowtracker.R
import io.changenow.nowtracker.data.model.room.ExchangeConnectionRoom
import io.changenow.nowtracker.data.model.room.PositionOnExchangeConnectionRoom
import io.changenow.nowtracker.features.exchangeconnections.BaseExchangePluginWithApi
import io.changenow.nowtracker.features.exchangeconnections.ExchangeType

class CoinbasePlugin : BaseExchangePluginWithApi<CoinbaseExchangeApiService>() {

    override fun getType(): ExchangeType {
        return ExchangeType.COINBASE
    }

    /**
     * Left empty, so the callback is never called; this matches providesApiBarcode returning
     * false.
     */
    override fun processBarcode(barcodeData: String, function: (String, String) -> Unit) {
    }
    override fun providesApiBarcode() = false

    /**
     * Forwards the connection row's stored apikey and secretkey to the controller; the response is
     * not read, and the result is always an empty list.
     */
    override suspend fun requestPortfolio(room: ExchangeConnectionRoom): List<PositionOnExchangeConnectionRoom> {
        val apiService = this.getApi()
        apiService.requestPortfolio(room.apikey, room.secretkey)
        return emptyList()
    }

    /**
     * A new controller is built on every call, so nothing set on an earlier instance carries over.
     */
    override fun getApi(): CoinbaseConnectionApiController {
        return CoinbaseConnectionApiController()
    }

    override fun addAccountLink(): String? {
        return null
    }

    override fun getIcon(): Int {
        return R.drawable.ic_exchange_coinbase
    }

    override fun getName(): String {
        return "Coinbase"
    }
}
