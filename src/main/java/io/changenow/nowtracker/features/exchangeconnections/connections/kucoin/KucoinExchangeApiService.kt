package io.changenow.nowtracker.features.exchangeconnections.connections.kucoin

import ad.GET
import ad.Header
import xc.Response

interface KucoinExchangeApiService {
    /**
     * The controller signs KucoinApiCredentials.apiPath, so this path must stay equal to it.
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
