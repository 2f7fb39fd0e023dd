/*
 * Retrofit definition of the Coinbase accounts GET. The timestamp, key and signature are sent as
 * CB-ACCESS headers, and the reply parses as the portfolio response.
 */
package io.changenow.nowtracker.features.exchangeconnections.connections.coinbase

import retrofit2.Response
import retrofit2.http.GET
import retrofit2.http.Header

internal interface CoinbaseExchangeApiService {
    @GET("/v2/accounts")
    suspend fun getPositions(
        @Header("CB-ACCESS-TIMESTAMP") timestamp: String,
        @Header("CB-ACCESS-KEY") apikey: String,
        @Header("CB-ACCESS-SIGN") signature: String
    ): Response<CoinbaseExchangePortfolioResponse>

}
