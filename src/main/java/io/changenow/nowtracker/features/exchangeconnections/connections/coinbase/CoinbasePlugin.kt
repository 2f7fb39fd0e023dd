/*
 * Connects Coinbase to the shared exchange-plugin framework with a fixed type, label and icon, and
 * no barcode or passphrase support. requestPortfolio sends the connection's stored keys through
 * the API controller and turns each returned account into a position row for that connection.
 */
package io.changenow.nowtracker.features.exchangeconnections.connections.coinbase

import io.changenow.nowtracker.R
import io.changenow.nowtracker.data.model.room.ExchangeConnectionRoom
import io.changenow.nowtracker.data.model.room.PositionOnExchangeConnectionRoom
import io.changenow.nowtracker.features.exchangeconnections.BaseExchangePlugin
import io.changenow.nowtracker.features.exchangeconnections.ExchangeType
import io.changenow.nowtracker.features.exchangeconnections.UnsuccessfulApiRequest

internal class CoinbasePlugin : BaseExchangePlugin<CoinbaseExchangeApiService, CoinbaseExchangePortfolioResponse>() {
    override val type: ExchangeType get() = ExchangeType.COINBASE
    override val name get() = "Coinbase"
    override val icon get() = R.drawable.ic_exchange_coinbase
    override fun providesApiBarcode() = false
    override fun requirePassphrase() = false
    override fun createApiController() = CoinbaseConnectionApiController()
    override fun processBarcode(barcodeData: String, function: (apikey: String, secretkey: String) -> Unit) {
        // Barcodes carry no keys for this exchange
        function.invoke("", "")
    }
    override fun addAccountLink(): String? = null
    override suspend fun requestPortfolio(room: ExchangeConnectionRoom): List<PositionOnExchangeConnectionRoom> {
        val response = apiController.requestPortfolio(room.apikey, room.secretkey, null)
        // A success without body or data gives an empty list; otherwise each account becomes a row
        // with id 0, its currency code in two fields and the balance as Float, e.g. "0.5" to 0.5f.
        if(response.isSuccessful) return response.body()?.data?.map { model ->
            PositionOnExchangeConnectionRoom(
                0, room.id, model.currency.name, model.currency.code, model.currency.code, model.balance.amount.toFloat(), null
            )
        } ?: emptyList()
        // Only non-success responses reach here, and the HTTP status message becomes the exception
        // text.
        throw UnsuccessfulApiRequest(response.message())
    }
}
