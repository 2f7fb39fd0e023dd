/*
 * Builds and sends the signed Binance account request. requestPortfolio stamps the current time in
 * milliseconds and signs the query text with the secret key through Signer.sign2Hex. It then
 * URL-encodes the signature and hands everything to apiImpl. getApiBase and getServiceClass tell
 * the base controller which host and Retrofit interface to use.
 */
package io.changenow.nowtracker.features.exchangeconnections.connections.binance

import io.changenow.nowtracker.features.exchangeconnections.ExchangeConnectionApiController
import io.changenow.nowtracker.features.exchangeconnections.connections.Signer
import retrofit2.Response
import java.net.URLEncoder

class BinanceConnectionApiController : ExchangeConnectionApiController<BinanceExchangeApiService, BinanceExchangePortfolioResponse>() {

    override suspend fun requestPortfolio(apiKey: String, secretKey: String, passphrase: String?): Response<BinanceExchangePortfolioResponse> {
        val timestamp = System.currentTimeMillis().toString()
        // The signature is computed over the same query parameters that are sent
        val query = "recvWindow=60000&timestamp=$timestamp"
        val sign = Signer.sign2Hex(query, secretKey)
        val encodedSignature = URLEncoder.encode(sign, "utf-8")
        return apiImpl.getPositions(
            recvWindow = "60000",
            timestamp = timestamp,
            signature = encodedSignature,
            apiKey = apiKey
        )
    }

    override fun getApiBase(): String {
        return BinanceApiCredentials.apiBase
    }

    override fun getServiceClass(): Class<BinanceExchangeApiService> {
        return BinanceExchangeApiService::class.java
    }
}
