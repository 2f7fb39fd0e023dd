/*
 * Builds signed requests for Kraken's private balance endpoint and returns the raw Retrofit
 * response.
 */
package io.changenow.nowtracker.features.exchangeconnections.connections.kraken

import android.util.Base64
import android.util.Log
import io.changenow.nowtracker.features.exchangeconnections.ExchangeConnectionApiController
import java.security.MessageDigest
import javax.crypto.Mac
import javax.crypto.spec.SecretKeySpec
import retrofit2.Response

class KrakenConnectionApiController : ExchangeConnectionApiController<KrakenExchangeApiService, KrakenExchangePortfolioResponse>() {

    override fun getApiBase(): String = KrakenApiCredentials.apiBase

    override fun getServiceClass(): Class<KrakenExchangeApiService> = KrakenExchangeApiService::class.java

    // API-Sign: HMAC-SHA512 over path + SHA-256(nonce + data), keyed with the base64-decoded secret
    fun getKrakenSignature(path: String, data: String, nonce: String, secret: String): String {
        val sha256MessageDigest = MessageDigest.getInstance("SHA-256")
        sha256MessageDigest.update((nonce+data).toByteArray())
        val hash = sha256MessageDigest.digest()

        val sha512HmacMessageDigest = Mac.getInstance("HmacSHA512")
        // The secret must be valid base64; Android's Base64.decode throws IllegalArgumentException
        // otherwise.
        val keyBytes = Base64.decode(secret.toByteArray(), Base64.DEFAULT)
        sha512HmacMessageDigest.init(SecretKeySpec(keyBytes, "HmacSHA512"))

        sha512HmacMessageDigest.update(path.toByteArray())
        sha512HmacMessageDigest.update(hash)
        val hmacResult = sha512HmacMessageDigest.doFinal()

        val signatureData = KrakenUtils.base64Encode(hmacResult)
        // The signature travels in a single HTTP header, so any line breaks in the encoded text
        // are removed.
        return signatureData.replace("\n", "")
    }

    override suspend fun requestPortfolio(apiKey: String, apiSecret: String, passphrase: String?): Response<KrakenExchangePortfolioResponse> {
        // Adding "000" turns milliseconds into a microsecond-sized value, so 1700000000123 becomes
        // "1700000000123000". Values rise between calls as long as the clock moves forward.
        val nonce = System.currentTimeMillis().toString()+"000"
        val postData = "nonce=$nonce"
        // The signed path must match the @POST path in KrakenExchangeApiService, because the
        // signature covers it.
        val signature: String = getKrakenSignature(KrakenApiCredentials.path, postData, nonce, apiSecret)

        // The same nonce goes into the call as a parameter and inside postData, which is the exact
        // string that was signed.
        val rawResponse = apiImpl.getPositions(nonce, apiKey, signature, postData)
        Log.w("develop", "rawResponse:${rawResponse.raw()}" + (rawResponse.body() != null) + true)

        return rawResponse
    }
}
