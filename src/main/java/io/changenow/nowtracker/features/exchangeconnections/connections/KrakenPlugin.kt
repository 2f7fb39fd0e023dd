/*
 * Describes the Kraken exchange to the connections feature and, unlike the Coinbase plugin, reads
 * API credentials from scanned barcode text. processBarcode turns that text into a key and secret
 * handed to a callback. requestPortfolio forwards the stored pair to a controller that getApi
 * creates anew.
 */
package io.changenow.nowtracker.features.exchangeconnections.connections

import android.net.Uri
import io.changenow.nowtracker.R
import io.changenow.nowtracker.data.model.room.ExchangeConnectionRoom
import io.changenow.nowtracker.data.model.room.PositionOnExchangeConnectionRoom
import io.changenow.nowtracker.features.exchangeconnections.BaseExchangePluginWithApi
import io.changenow.nowtracker.features.exchangeconnections.ExchangeType

class KrakenPlugin: BaseExchangePluginWithApi<KraketExchangeApiService>() {

    override fun getType(): ExchangeType {
        return ExchangeType.KRAKEN
    }

    // Expects a "kraken:" URI carrying "key" and "secret" query parameters
    override fun processBarcode(barcodeData: String, function: (String, String) -> Unit) {
        val uri = Uri.parse(barcodeData)
        // The scheme must equal "kraken" exactly, case included; any other text, such as a bare
        // key, is ignored without an error.
        if ("kraken" == uri.scheme) {
            val apiKey = uri.getQueryParameter("key")
            val secret = uri.getQueryParameter("secret")
            // Both parameters must be present; if either is missing the callback is skipped, so a
            // half-filled code is dropped silently.
            if (apiKey != null && secret != null) {
                function(apiKey, secret)
            }
        }
    }

    /**
     * True because processBarcode does extract credentials here, in contrast to the Coinbase
     * plugin.
     */
    override fun providesApiBarcode(): Boolean {
        return true
    }

    override suspend fun requestPortfolio(room: ExchangeConnectionRoom): List<PositionOnExchangeConnectionRoom> {
        val apiService = this.getApi()
        apiService.requestPortfolio(room.apikey, room.secretkey)
        return emptyList()
    }

    /**
     * Returns a fresh controller per call whose apiImpl has not been set.
     */
    override fun getApi(): KrakenConnectionApiController {
        return KrakenConnectionApiController()
    }

    override fun addAccountLink(): String? {
        return null
    }

    override fun getIcon(): Int {
        return R.drawable.ic_exchange_kraken
    }

    override fun getName(): String {
        return "Kraken"
    }
}
