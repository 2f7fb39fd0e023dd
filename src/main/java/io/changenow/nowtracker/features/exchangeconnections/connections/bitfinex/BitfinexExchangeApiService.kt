/*
 * Retrofit definition of the authenticated Bitfinex wallets POST. The nonce, key and signature go
 * in bfx- headers, and the reply parses as rows of strings.
 */
package io.changenow.nowtracker.features.exchangeconnections.connections.bitfinex

import okhttp3.RequestBody
import retrofit2.Response
import retrofit2.http.Body
import retrofit2.http.Header
import retrofit2.http.POST

internal interface BitfinexExchangeApiService {
    /**
     * This path must match BitfinexApiCredentials.path, because the controller signs that path.
     */
    @POST("v2/auth/r/wallets/")
    suspend fun getPositions(
        @Header("bfx-nonce") nonce: String,
        @Header("bfx-apikey") apikey: String,
        @Header("bfx-signature") signature: String,
        @Body body: RequestBody
    ): Response<Array<Array<String>>>

}
