/*
 * Connects Kucoin to the exchange-connection feature. It states the exchange's type, icon, name
 * and required passphrase, and creates a KucoinConnectionApiController. requestPortfolio passes
 * the stored key, secret and passphrase to that controller. It then maps each returned account to
 * one position row tied to the connection's id.
 */
package io.changenow.nowtracker.features.exchangeconnections.connections.kucoin

import io.changenow.nowtracker.R
import io.changenow.nowtracker.data.model.room.ExchangeConnectionRoom
import io.changenow.nowtracker.data.model.room.PositionOnExchangeConnectionRoom
import io.changenow.nowtracker.features.exchangeconnections.BaseExchangePlugin
import io.changenow.nowtracker.features.exchangeconnections.ExchangeType
import io.changenow.nowtracker.features.exchangeconnections.UnsuccessfulApiRequest

class KucoinPlugin : BaseExchangePlugin<KucoinExchangeApiService, KucoinExchangePortfolioResponse>() {

    override val type: ExchangeType
        get() = ExchangeType.KUCOIN

    override val icon: Int
        get() = R.drawable.ic_exchange_kucoin

    override val name: String
        get() = "Kucoin"

    override fun requirePassphrase(): Boolean = true

    override fun providesApiBarcode(): Boolean = false

    /**
     * Barcode import is not offered, so the callback only receives an empty key and secret.
     */
    override fun processBarcode(barcodeData: String, function: (apiKey: String, secretKey: String) -> Unit) {
        function("", "")
    }

    override suspend fun requestPortfolio(room: ExchangeConnectionRoom): List<PositionOnExchangeConnectionRoom> {

        val result = apiController
            .requestPortfolio(room.apikey, room.secretkey, room.passphrase)
        // A non-2xx reply throws UnsuccessfulApiRequest with the HTTP status message rather than
        // returning an empty list.
        if (!result.isSuccessful) {
            throw UnsuccessfulApiRequest(result.message())
        }

        // A null body or null data gives an empty list. A non-numeric balance makes toFloat throw
        // NumberFormatException. Accounts are not grouped, so two accounts with the same currency
        // but different types produce two rows with the same ticker.
        return result.body()?.data?.map { balanceModel ->

            PositionOnExchangeConnectionRoom(
                0,
                connection_id = room.id,
                family = balanceModel.currency,
                name = balanceModel.currency,    // no such info - just put ticker into field
                ticker = balanceModel.currency,
                amount = balanceModel.balance.toFloat(),
                estimated = null                                     // no such info
            )
        }.orEmpty()
    }

    override fun createApiController(): KucoinConnectionApiController {
        return KucoinConnectionApiController()
    }

    override fun addAccountLink(): String? = null
}
