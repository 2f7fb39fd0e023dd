/*
 * Builds and sends a signed Coinbase accounts GET. A timestamp in seconds, the method and the path
 * are concatenated and signed with the secret key through Signer.sign2Hex. The timestamp, key and
 * signature are then passed as headers, and the passphrase is ignored.
 */
package io.changenow.nowtracker.features.exchangeconnections.connections.coinbase

import io.changenow.nowtracker.features.exchangeconnections.ExchangeConnectionApiController
import io.changenow.nowtracker.features.exchangeconnections.connections.Signer
import java.util.Date
import retrofit2.Response

internal class CoinbaseConnectionApiController
    : ExchangeConnectionApiController<CoinbaseExchangeApiService, CoinbaseExchangePortfolioResponse>() {

    override fun getApiBase() = CoinbaseApiCredentials.apiBase
    override fun getServiceClass() = CoinbaseExchangeApiService::class.java

    override suspend fun requestPortfolio(apikey: String,
                                          secretkey: String,
                                          passphrase: String?): Response<CoinbaseExchangePortfolioResponse> {

        // Milliseconds are divided down to whole seconds; for example, 5500 ms gives "5".
        val timestamp = (Date().time / 1000).toString()
        // For timestamp "5" the signed text is "5GET/v2/accounts"; the path must match the @GET
        // path of the service.
        val signature = Signer.sign2Hex(buildString {
            append(timestamp)
            append("GET")
            append(CoinbaseApiCredentials.apiPath)
        }, secretkey)
        return apiImpl.getPositions(timestamp, apikey, signature)
    }

}
