/*
 * Retrofit interface for the trading endpoint: getPositions posts a prebuilt form body with key
 * and signature headers and reads the reply as a map of strings.
 */
package io.changenow.nowtracker.features.exchangeconnections.connections.poloniex

import okhttp3.RequestBody
import retrofit2.Response
import retrofit2.http.Body
import retrofit2.http.Header
import retrofit2.http.POST

interface PoloniexExchangeApiService {

    @POST("tradingApi")
    suspend fun getPositions(
        @Header("Key") apiKey: String,
        @Header("Sign") signature: String,
        @Body requestBody: RequestBody
    ): Response<Map<String, String>>
}
