/*
 * Connects Binance accounts: it reads the API and secret keys from scanned barcode JSON, and
 * fetches the account through a new controller created on each getApi call, turning every balance
 * into a position. A failed HTTP response yields null, while a successful one without a body
 * yields an empty list. It also supplies the exchange type, name, icon and account link.
 */
package io.changenow.nowtracker.features.exchangeconnections.connections

import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import io.changenow.nowtracker.R
import io.changenow.nowtracker.data.model.room.ExchangeConnectionRoom
import io.changenow.nowtracker.data.model.room.PositionOnExchangeConnectionRoom
import io.changenow.nowtracker.features.exchangeconnections.BaseExchangePluginWithApi
import io.changenow.nowtracker.features.exchangeconnections.ExchangeType

//Binance https://api.binance.com/api/v3/account

class BinancePlugin: BaseExchangePluginWithApi<BinanceExchangeApiService>() {
    override fun providesApiBarcode(): Boolean {
        return true
    }

    override suspend fun requestPortfolio(conn:ExchangeConnectionRoom):List<PositionOnExchangeConnectionRoom>? {
        val response = getApi().requestPortfolio(conn.apikey, conn.secretkey)
        if(response.isSuccessful) {
            val balances = response.body()?.balances ?: return listOf()
            return balances.map {
                val availableFloat = it.free.toFloat()
                val lockedFloat = it.locked.toFloat()
                // The asset code fills three string arguments; free "1.5" and locked "0.25" give
                // the sum 1.75. A non-numeric string makes toFloat throw NumberFormatException.
                PositionOnExchangeConnectionRoom(0, conn.id, it.asset, it.asset, it.asset, availableFloat + lockedFloat, null)
            }
        }
        return null
    }

    override fun getApi(): BinanceConnectionApiController {
        return BinanceConnectionApiController()
    }

    override fun processBarcode(barcodeData: String, function: (apikey: String, secretkey: String) -> Unit) {
        val keys = Gson().fromJson<BinanceBarcodeModel>(barcodeData, object : TypeToken<BinanceBarcodeModel>() {

        }.type)
        function(keys.apiKey, keys.secretKey)
    }

    override fun getType(): ExchangeType {
        return ExchangeType.BINANCE
    }

    override fun addAccountLink(): String {
        return "https://accounts.binance.com/ru/register?ref=YOUR_REFERRAL_ID"
    }

    override fun getIcon(): Int {
        return R.drawable.ic_exchange_binance
    }

    override fun getName(): String {
        return "Binance"
    }

}
