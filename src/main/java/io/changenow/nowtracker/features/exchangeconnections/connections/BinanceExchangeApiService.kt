/*
 * Declares the Retrofit call for the account endpoint: recvWindow, timestamp and signature go as
 * query parameters and the API key as a header.
 */
package io.changenow.nowtracker.features.exchangeconnections.connections

import retrofit2.Response
import retrofit2.http.GET
import retrofit2.http.Header
import retrofit2.http.Query

interface BinanceExchangeApiService {
    @GET("/api/v3/account")
    suspend fun getPositions(@Query("recvWindow") recvWindow:String,
                                   @Query("timestamp") timeStamp:String,
                                   @Query("signature") signature:String,
                                   @Header("X-MBX-APIKEY") apiKey:String
                                   ): Response<BinanceExchangePortfolioResponse>
}
