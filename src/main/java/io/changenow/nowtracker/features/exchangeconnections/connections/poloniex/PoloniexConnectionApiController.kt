/*
 * Builds and sends a signed Poloniex balance request. requestPortfolio builds a form-encoded
 * message with a clock-based nonce and signs it with the secret through Signer.sign512. It then
 * hex-encodes the signature and posts the same message as the body, with the key and signature as
 * headers. The request goes through the inherited apiImpl, cast to PoloniexExchangeApiService.
 */
package io.changenow.nowtracker.features.exchangeconnections.connections.poloniex

import android.util.Log
import io.changenow.nowtracker.features.exchangeconnections.ExchangeConnectionApiController
import io.changenow.nowtracker.features.exchangeconnections.connections.Signer
import okhttp3.MediaType.Companion.toMediaTypeOrNull
import okhttp3.RequestBody
import retrofit2.Response

class PoloniexConnectionApiController : ExchangeConnectionApiController<PoloniexExchangeApiService, Map<String, String>>() {

    override fun getApiBase(): String = PoloniexApiCredentials.apiBase

    override suspend fun requestPortfolio(
        apiKey: String,
        secretKey: String,
        passphrase: String?
    ): Response<Map<String, String>> {

        // One string serves as both the signed text and the request body, so the two stay
        // byte-identical; the current time in milliseconds acts as the nonce.
        val message: String =
            "command=returnBalances" + "&" + "nonce=" + System.currentTimeMillis().toString()

        Log.w("develop", "to sign: $message")

        val signature: ByteArray = Signer.sign512(message, secretKey)
        val signatureStr: String = String(Signer.Hex.encodeHex(signature, true))

        Log.w("develop", "signatureStr: $signatureStr")

        val requestBody: RequestBody =
            RequestBody.create("application/x-www-form-urlencoded".toMediaTypeOrNull(), message)

        // The passphrase argument is never read here; the cast assumes apiImpl was created from
        // getServiceClass.
        return (apiImpl as PoloniexExchangeApiService).getPositions(
            apiKey,
            signatureStr,
            requestBody
        )
    }

    override fun getServiceClass(): Class<PoloniexExchangeApiService> =
        PoloniexExchangeApiService::class.java

}
