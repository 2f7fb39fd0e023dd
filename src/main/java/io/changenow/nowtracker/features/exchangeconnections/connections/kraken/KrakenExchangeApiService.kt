/*
 * Retrofit interface for Kraken's private balance call, authenticated through the API-Key and
 * API-Sign headers.
 */
package io.changenow.nowtracker.features.exchangeconnections.connections.kraken

import retrofit2.Response
import retrofit2.http.Body
import retrofit2.http.Header
import retrofit2.http.POST
import retrofit2.http.Query

interface KrakenExchangeApiService {
    @POST("/0/private/Balance")
    suspend fun getPositions(@Query("nonce") nonce: String, @Header("API-Key") apiKey: String, @Header("API-Sign") apiSign: String, @Body body: String):
            Response<KrakenExchangePortfolioResponse>
}
