/*
 * Connects Poloniex to the exchange-connection framework. It supplies display data, parses scanned
 * barcode JSON into a key and secret, and turns the balance reply into position rows.
 * requestPortfolio calls the controller with the stored keys and no passphrase, then maps each
 * currency and balance pair to a row linked to the connection id. Error replies and HTTP failures
 * are thrown as UnsuccessfulApiRequest.
 */
package io.changenow.nowtracker.features.exchangeconnections.connections.poloniex

import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import io.changenow.nowtracker.R
import io.changenow.nowtracker.data.model.room.ExchangeConnectionRoom
import io.changenow.nowtracker.data.model.room.PositionOnExchangeConnectionRoom
import io.changenow.nowtracker.features.exchangeconnections.BaseExchangePlugin
import io.changenow.nowtracker.features.exchangeconnections.ExchangeType
import io.changenow.nowtracker.features.exchangeconnections.UnsuccessfulApiRequest

internal class PoloniexPlugin :
    BaseExchangePlugin<PoloniexExchangeApiService, Map<String, String>>() {

    override val type: ExchangeType get() = ExchangeType.POLONIEX

    override val name: String get() = "Poloniex"

    override val icon: Int get() = R.drawable.ic_exchange_poloniex

    override fun addAccountLink(): String? = null

    /**
     * Reads the fields apiKey and secretKey and hands them to the callback; for example
     * {"apiKey":"a","secretKey":"b"} calls function("a", "b").
     */
    override fun processBarcode(barcodeData: String, function: (String, String) -> Unit) {
        val gson = Gson()
        val model =
            gson.fromJson<PoloniexBarcodeModel>(
                barcodeData,
                object : TypeToken<PoloniexBarcodeModel>() {}.type
            )
        model.apply {
            function(apiKey, secretKey)
        }
    }

    override fun providesApiBarcode(): Boolean = false

    override fun createApiController(): PoloniexConnectionApiController =
        PoloniexConnectionApiController()

    override fun requirePassphrase(): Boolean = false

    override suspend fun requestPortfolio(room: ExchangeConnectionRoom): List<PositionOnExchangeConnectionRoom> {
        val response =
            apiController.requestPortfolio(room.apikey, room.secretkey, null)
        if (response.isSuccessful) {
            // A successful reply with no body yields an empty list rather than an error.
            val positions = response.body() ?: return emptyList()
            // A failed call comes back as a map holding only an "error" entry
            if (positions.size == 1 && positions.containsKey("error")) {
                throw UnsuccessfulApiRequest(positions["error"] ?: "")
            }
            // Each entry becomes one row, with the currency code in three text fields and the
            // balance parsed as a float, so "BTC" to "0.5" gives 0.5f; a non-numeric balance
            // throws NumberFormatException.
            return positions.map { (key, value) ->
                PositionOnExchangeConnectionRoom(
                    0,
                    room.id,
                    key,
                    key,
                    key,
                    value.toFloat(),
                    null
                )
            }
        } else {
            // Status code and message are joined with no separator, as in "403Forbidden", followed
            // by the request method, body content type, body length and URL.
            throw UnsuccessfulApiRequest(
                "" + response.raw().code + response.raw().message
                        + "request:${response.raw().request.method}\n"
                        + "body:${response.raw().request.body?.contentType()}\n"
                        + "${response.raw().request.body?.contentLength()}\n"
                        + "${response.raw().request.url}\n"
            )
        }
    }
}
