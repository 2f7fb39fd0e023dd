/*
 * Builds and sends a signed Bitfinex wallets request for one set of API credentials. A microsecond
 * nonce and an empty JSON body are signed with the secret key, and the result is hex-encoded. All
 * three values then go through the Retrofit service created by the base controller. The passphrase
 * is ignored.
 */
package io.changenow.nowtracker.features.exchangeconnections.connections.bitfinex

import android.util.ArrayMap
import io.changenow.nowtracker.features.exchangeconnections.ExchangeConnectionApiController
import io.changenow.nowtracker.features.exchangeconnections.connections.Signer
import okhttp3.MediaType.Companion.toMediaTypeOrNull
import okhttp3.RequestBody
import org.json.JSONObject
import retrofit2.Response

internal class BitfinexConnectionApiController
    : ExchangeConnectionApiController<BitfinexExchangeApiService, Array<Array<String>>>() {

    override fun getApiBase() = BitfinexApiCredentials.apiBase
    override fun getServiceClass() = BitfinexExchangeApiService::class.java

    override suspend fun requestPortfolio(
        apikey: String,
        secretkey: String,
        passphrase: String?
    ): Response<Array<Array<String>>> {
        // Nonce in microseconds
        val nonce = (System.currentTimeMillis() * 1000).toString()
        // An empty map serialises to "{}". This exact string is both signed and sent as the body,
        // so the two must stay identical.
        val body = JSONObject(ArrayMap<String, Any>()).toString()
        // The signed text is "/api/", then the path, then the nonce, then the body; for example, 5
        // ms gives "/api/v2/auth/r/wallets/5000{}".
        val signature =
                String(Signer.Hex.encodeHex(Signer.sign384("/api/${BitfinexApiCredentials.path}$nonce$body", secretkey), true))
        // The nonce, key and signature travel as headers, and the same body is posted as
        // application/json.
        return apiImpl.getPositions(
                nonce,
                apikey,
                signature,
                RequestBody.create("application/json".toMediaTypeOrNull(), body)
        )
    }

}
