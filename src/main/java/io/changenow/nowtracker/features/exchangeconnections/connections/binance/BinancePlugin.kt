/*
 * Connects Binance to the shared plugin framework. It reads API keys from a scanned barcode and
 * fetches account balances through BinanceConnectionApiController. It then turns each balance into
 * a PositionOnExchangeConnectionRoom for the stored connection. No passphrase is used, and the
 * flags below say so.
 */
package io.changenow.nowtracker.features.exchangeconnections.connections.binance

import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import io.changenow.nowtracker.R
import io.changenow.nowtracker.data.model.room.ExchangeConnectionRoom
import io.changenow.nowtracker.data.model.room.PositionOnExchangeConnectionRoom
import io.changenow.nowtracker.features.exchangeconnections.BaseExchangePlugin
import io.changenow.nowtracker.features.exchangeconnections.ExchangeType
import io.changenow.nowtracker.features.exchangeconnections.UnsuccessfulApiRequest

class BinancePlugin : BaseExchangePlugin<BinanceExchangeApiService, BinanceExchangePortfolioResponse>() {

    override val type: ExchangeType get() = ExchangeType.BINANCE

    /**
     * Gson throws on malformed JSON, so the callback runs only after the barcode parses.
     */
    override fun processBarcode(barcodeData: String, function: (apiKey: String, secretKey: String) -> Unit) {
        val data = Gson().fromJson<BinanceBarcodeModel>(barcodeData, object : TypeToken<BinanceBarcodeModel>() {}.type)
        function(data.apiKey, data.secretKey)
    }

    override suspend fun requestPortfolio(connectionRoom: ExchangeConnectionRoom): List<PositionOnExchangeConnectionRoom> {
        // The null passphrase matches requirePassphrase returning false.
        val response = apiController.requestPortfolio(connectionRoom.apikey, connectionRoom.secretkey, null)
        if (response.isSuccessful) {
            // A successful response with no body yields no positions rather than an error.
            val positions = response.body()?.balances ?: return emptyList()
            // Every balance becomes a position, including zero ones, with the asset name in all
            // three string fields. The amount is free plus locked, so "1.5" and "0.25" give 1.75.
            // A non-numeric amount string makes toFloat throw.
            return positions.map {
                PositionOnExchangeConnectionRoom(
                    0,
                    connectionRoom.id,
                    it.asset,
                    it.asset,
                    it.asset,
                    it.free.toFloat() + it.locked.toFloat(),
                    null
                )
            }
        } else {
            // Any non-2xx response is raised with the HTTP status message for the caller to
            // handle.
            throw UnsuccessfulApiRequest(response.message())
        }
    }

    override fun providesApiBarcode(): Boolean = true

    override val icon: Int get() = R.drawable.ic_exchange_binance

    override fun createApiController(): BinanceConnectionApiController {
        return BinanceConnectionApiController()
    }

    override val name: String get() = "Binance"

    override fun addAccountLink(): String = "https://accounts.binance.com/ru/register?ref=YOUR_REFERRAL_ID"

    override fun requirePassphrase() = false
}
