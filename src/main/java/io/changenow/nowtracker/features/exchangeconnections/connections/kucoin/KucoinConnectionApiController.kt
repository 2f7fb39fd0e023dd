/*
 * Signs each Kucoin portfolio request and sends it through apiImpl with key, signature, timestamp,
 * passphrase and key-version headers.
 */
package io.changenow.nowtracker.features.exchangeconnections.connections.kucoin

import android.util.Base64
import io.changenow.nowtracker.features.exchangeconnections.ExchangeConnectionApiController
import io.changenow.nowtracker.features.exchangeconnections.connections.Signer
import retrofit2.Response
import java.util.Date

class KucoinConnectionApiController : ExchangeConnectionApiController<KucoinExchangeApiService, KucoinExchangePortfolioResponse>() {

    override fun getServiceClass(): Class<KucoinExchangeApiService> =
        KucoinExchangeApiService::class.java

    override fun getApiBase(): String =
        KucoinApiCredentials.apiBase

    override suspend fun requestPortfolio(
        apiKey: String,
        secretKey: String,
        passphrase: String?
    ): Response<KucoinExchangePortfolioResponse> {

        // Milliseconds since the epoch as a decimal string. This one value is both signed and
        // sent, so it must not be computed twice.
        val timestamp = Date().time.toString()
        // Signed payload: timestamp + method + request path
        val payload = timestamp + "GET" + KucoinApiCredentials.apiPath
        val sign = Signer.sign256(payload, secretKey)
        // The raw signature bytes are Base64-encoded with NO_WRAP, so no newline ends up inside
        // the header value.
        val signatureData = Base64.encodeToString(sign, Base64.NO_WRAP)
        // The key version is always sent as "2", which takes the passphrase signed with the secret.
        return apiImpl.getPositions(apiKey, signatureData, timestamp, passphrase?.let { Base64.encodeToString(Signer.sign256(it, secretKey), Base64.NO_WRAP) }, "2")
    }
}
