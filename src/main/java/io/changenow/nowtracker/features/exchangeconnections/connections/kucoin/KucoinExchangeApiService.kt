/*
 * Retrofit call that reads Kucoin's account list and carries the credentials and signature as
 * KC-API headers.
 */
package io.changenow.nowtracker.features.exchangeconnections.connections.kucoin

import retrofit2.Response
import retrofit2.http.GET
import retrofit2.http.Header

interface KucoinExchangeApiService {
    /**
     * This path must match KucoinApiCredentials.apiPath, which is what the controller signs.
     */
    @GET("/api/v1/accounts")
    suspend fun getPositions(
        @Header("KC-API-KEY") apiKey: String,
        @Header("KC-API-SIGN") signature: String,
        @Header("KC-API-TIMESTAMP") timestamp: String,
        @Header("KC-API-PASSPHRASE") passphrase: String?,
        @Header("KC-API-KEY-VERSION") keyVersion: String
    ): Response<KucoinExchangePortfolioResponse>
}
