/*
 * Plugs Coinbase Pro into the exchange-connection framework: it supplies the display name, icon
 * and type, and switches off barcode import and passphrase entry. Balance fetches go through the
 * controller from createApiController, which is the apiController used in requestPortfolio. Each
 * returned currency becomes one position row tied to the connection's id.
 */
package io.changenow.nowtracker.features.exchangeconnections.connections.coinbasepro

import io.changenow.nowtracker.R
import io.changenow.nowtracker.data.model.room.ExchangeConnectionRoom
import io.changenow.nowtracker.data.model.room.PositionOnExchangeConnectionRoom
import io.changenow.nowtracker.features.exchangeconnections.BaseExchangePlugin
import io.changenow.nowtracker.features.exchangeconnections.ExchangeType
import io.changenow.nowtracker.features.exchangeconnections.UnsuccessfulApiRequest
import retrofit2.Response

class CoinbaseProPlugin : BaseExchangePlugin<CoinbaseProExchangeApiService, CoinbaseProExchangePortfolioResponse>() {

    override val type: ExchangeType
        get() = ExchangeType.COINBASE_PRO

    override fun addAccountLink(): String? {
        return null
    }

    override val name: String get() {
        return "Coinbase.Pro"
    }

    override val icon: Int get() {
        return R.drawable.ic_exchange_coinbase
    }

    override fun providesApiBarcode(): Boolean {
        return false
    }

    override fun processBarcode(
        barcodeData: String,
        function: (String, String) -> Unit
    ) {
        // providesApiBarcode returns false, yet the callback still fires here, with an empty key
        // and an empty secret.
        function.invoke("", "")
    }

    override fun requirePassphrase(): Boolean {
        return false
    }

    override suspend fun requestPortfolio(room: ExchangeConnectionRoom): List<PositionOnExchangeConnectionRoom> {
        // The passphrase is passed as null, in line with requirePassphrase returning false.
        val apiResponse:  Response<CoinbaseProExchangePortfolioResponse> = apiController.requestPortfolio(room.apikey, room.secretkey, null)
        // Any non-2xx reply throws UnsuccessfulApiRequest with the HTTP status message instead of
        // returning partial data.
        if (apiResponse.isSuccessful.not()) {
            throw UnsuccessfulApiRequest(apiResponse.message())
        }
        // Both ticker and family take the currency code. A null body or null data list gives an
        // empty list rather than an error.
        return apiResponse.body()?.data?.map { dataModel ->
            PositionOnExchangeConnectionRoom(connection_id = room.id, name = dataModel.currency.name, ticker = dataModel.currency.code, family = dataModel.currency.code, amount = dataModel.balance.amount.toFloat())
        } ?: emptyList()
    }

    override fun createApiController(): CoinbaseProConnectionApiController {
        return CoinbaseProConnectionApiController()
    }
}
