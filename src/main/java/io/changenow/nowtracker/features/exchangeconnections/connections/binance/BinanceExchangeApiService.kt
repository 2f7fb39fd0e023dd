/*
 * Retrofit interface for the Binance account endpoint. The first three values go out as query
 * parameters and the API key goes out as a request header.
 */
package io.changenow.nowtracker.features.exchangeconnections.connections.binance

import retrofit2.Response
import retrofit2.http.GET
import retrofit2.http.Header
import retrofit2.http.Query

interface BinanceExchangeApiService {

    @GET("/api/v3/account")
    suspend fun getPositions(
        @Query("recvWindow") recvWindow: String,
        @Query("timestamp") timestamp: String,
        @Query("signature") signature: String,
        @Header("X-MBX-APIKEY") apiKey: String
    ): Response<BinanceExchangePortfolioResponse>
}
