/*
 * Plugs Bitfinex into the shared exchange plugin. It supplies the API controller, the display data
 * and the parsing of API-key barcodes. It turns each wallet row returned by the controller into a
 * position record. Any unsuccessful response becomes an UnsuccessfulApiRequest carrying request
 * and response details.
 */
package io.changenow.nowtracker.features.exchangeconnections.connections.bitfinex

import io.changenow.nowtracker.R
import io.changenow.nowtracker.data.model.room.ExchangeConnectionRoom
import io.changenow.nowtracker.data.model.room.PositionOnExchangeConnectionRoom
import io.changenow.nowtracker.features.exchangeconnections.BaseExchangePlugin
import io.changenow.nowtracker.features.exchangeconnections.ExchangeType
import io.changenow.nowtracker.features.exchangeconnections.UnsuccessfulApiRequest

internal class BitfinexPlugin
    : BaseExchangePlugin<BitfinexExchangeApiService, Array<Array<String>>>() {

    override fun createApiController() = BitfinexConnectionApiController()

    override fun addAccountLink() = null

    override val icon get() = R.drawable.ic_exchange_bitfinex

    override val name get() = "Bitfinex"

    override val type get() = ExchangeType.BITFINEX

    override fun requirePassphrase() = false

    override fun providesApiBarcode() = true

    // Splits on "-" and takes the second ":"-separated segment of the second and third parts as
    // key and secret; for example, "x-key:ABC-secret:DEF" yields ABC and DEF. If an index is
    // missing, the exception is swallowed and the callback is not called.
    override fun processBarcode(barcodeData: String, function: (apikey: String, secretkey: String) -> Unit) {
        val splitted = barcodeData.split("-")
        try {
            function(splitted[1].split(":")[1], splitted[2].split(":")[1])
        } catch (e: Exception) {}
    }

    override suspend fun requestPortfolio(connection: ExchangeConnectionRoom): List<PositionOnExchangeConnectionRoom> {
        // No passphrase is passed, since requirePassphrase returns false.
        val response = apiController.requestPortfolio(connection.apikey, connection.secretkey, null)

        if (response.isSuccessful()) {
            val data = response.body()
            // A successful response with no body yields no positions.
            data ?: return emptyList()
            // Each row becomes one position. Element 1 fills all three string fields and element 2
            // is parsed as the amount, so a row with fewer than three elements or a non-numeric
            // amount throws.
            return data.map {
                PositionOnExchangeConnectionRoom(
                        0,
                        connection.id,
                        it[1],
                        it[1],
                        it[1],
                        it[2].toFloat(),
                        null
                )
            }
        } else {
            // The message joins the response status message and headers with the request method,
            // body content type, body length and request headers.
            throw UnsuccessfulApiRequest(buildString {
                append(response.raw().message)
                append(response.raw().headers)
                append("request:")
                append(response.raw().request.method)
                append("\n")
                append("body:")
                append(response.raw().request.body?.contentType())
                append("\n")
                append(response.raw().request.body?.contentLength())
                append("\n")
                append(response.raw().request.headers)
                append("\n")
            })
        }

    }

}
