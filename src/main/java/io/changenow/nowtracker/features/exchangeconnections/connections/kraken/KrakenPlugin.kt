/*
 * Connects Kraken accounts by reading the key and secret from a scanned kraken: URI. Balances are
 * then fetched through KrakenApi.queryPrivate, not through the controller returned by
 * createApiController. The JSON reply is parsed with Gson into KrakenExchangePortfolioResponse,
 * and each asset becomes a position row.
 */
package io.changenow.nowtracker.features.exchangeconnections.connections.kraken

import android.net.Uri
import android.util.Log
import com.google.gson.Gson
import io.changenow.nowtracker.R
import io.changenow.nowtracker.data.model.room.ExchangeConnectionRoom
import io.changenow.nowtracker.data.model.room.PositionOnExchangeConnectionRoom
import io.changenow.nowtracker.features.exchangeconnections.BaseExchangePlugin
import io.changenow.nowtracker.features.exchangeconnections.ExchangeType

class KrakenPlugin : BaseExchangePlugin<KrakenExchangeApiService, KrakenExchangePortfolioResponse>() {
    override val type: ExchangeType
        get() = ExchangeType.KRAKEN

    override fun addAccountLink(): String? {
        return null
    }

    override val name: String get() {
        return "Kraken"
    }

    override val icon: Int get() {
        return R.drawable.ic_exchange_kraken
    }

    override fun providesApiBarcode(): Boolean {
        return true
    }

    override fun processBarcode(
        barcodeData: String,
        function: (String, String) -> Unit
    ) {
        val parsedUri = Uri.parse(barcodeData)
        // A barcode with any other scheme is ignored silently, and the callback is never invoked.
        if (parsedUri.scheme != "kraken") {
            return
        }
        val pairs = barcodeData.split("?key=")[1].split("&secret=")
        val apiKey = pairs[0]
        val apiSecret = pairs[1]
        function.invoke(apiKey, apiSecret)
    }

    override fun requirePassphrase(): Boolean {
        return false
    }
    override suspend fun requestPortfolio(room: ExchangeConnectionRoom): List<PositionOnExchangeConnectionRoom> {
        val api = KrakenApi()
        api.key = room.apikey
        // Every space in the stored secret is turned into '+', a base64 character, before use.
        api.secret = room.secretkey.replace(" ", "+")
        val res = api.queryPrivate(KrakenApi.Method.BALANCE)
        Log.w("develop", "resp:"+res)
        val portfolio = Gson().fromJson<KrakenExchangePortfolioResponse>(res, KrakenExchangePortfolioResponse::class.java)
        val data = mutableListOf<PositionOnExchangeConnectionRoom>()
        // Positions are built only when Kraken reports no errors. Otherwise the method returns an
        // empty list.
        if (portfolio.error.isEmpty()) {
            val positions = portfolio.result.entries.map {
                Log.w("develop", it.key + it.value)
                // The asset code fills name, ticker and family. A non-numeric balance string makes
                // toFloat throw NumberFormatException.
                PositionOnExchangeConnectionRoom(name = it.key, ticker = it.key, family = it.key, amount = it.value.toFloat(), connection_id = room.id) }
            data.addAll(positions)
        }
        return data
    }

    override fun createApiController(): KrakenConnectionApiController {
        return KrakenConnectionApiController()
    }
}
