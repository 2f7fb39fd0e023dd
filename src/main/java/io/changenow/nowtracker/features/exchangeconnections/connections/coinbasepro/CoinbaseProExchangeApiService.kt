/*
 * Retrofit call for the account list, authenticated only by the three headers the controller
 * computes.
 */
package io.changenow.nowtracker.features.exchangeconnections.connections.coinbasepro

import retrofit2.Response
import retrofit2.http.GET
import retrofit2.http.Header

interface CoinbaseProExchangeApiService {
    /**
     * Must equal apiPath, since that string is signed.
     */
    @GET("/v2/accounts")
    suspend fun getPositions(
        @Header("CB-ACCESS-TIMESTAMP") timestamp: String,
        @Header("CB-ACCESS-KEY") apiKey: String,
        @Header("CB-ACCESS-SIGN") secret: String
    ): Response<CoinbaseProExchangePortfolioResponse>
}
