/*
 * Fetches account balances by signing a timestamped GET of the accounts path with the API secret.
 * It then sends the timestamp, key and signature as headers through the service that the base
 * controller builds from the overridden service class and API base.
 */
package io.changenow.nowtracker.features.exchangeconnections.connections.coinbasepro

import io.changenow.nowtracker.features.exchangeconnections.ExchangeConnectionApiController
import io.changenow.nowtracker.features.exchangeconnections.connections.Signer
import java.util.Date
import retrofit2.Response

class CoinbaseProConnectionApiController: ExchangeConnectionApiController<CoinbaseProExchangeApiService, CoinbaseProExchangePortfolioResponse>() {

    override fun getServiceClass(): Class<CoinbaseProExchangeApiService> {
        return CoinbaseProExchangeApiService::class.java
    }

    override fun getApiBase() = CoinbaseProApiCredentials.apiBase

    override suspend fun requestPortfolio(apiKey: String, apiSecret: String, passphrase: String?): Response<CoinbaseProExchangePortfolioResponse> {
        // Whole seconds since the epoch, e.g. 5999 ms becomes "5"; the same string is both signed
        // and sent as a header.
        val timestamp = ((Date().time) / 1000).toString()
        val uri = "GET"
        // Signed payload: timestamp + HTTP method + request path
        val payload = timestamp + uri + CoinbaseProApiCredentials.apiPath
        // The signature, not the raw secret, goes into the sign header.
        val secret = Signer.sign2Hex(payload, apiSecret)

        val service = apiImpl

        return service.getPositions(timestamp, apiKey, secret)
    }
}
