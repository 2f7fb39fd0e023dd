/*
 * Sends signed POST requests to Kraken's private endpoints and returns the body text. Set key and
 * secret first; each call makes a new nonce, signs path and body with a shared
 * KrakenConnectionApiController and blocks on one OkHttpClient shared by all instances.
 */
package io.changenow.nowtracker.features.exchangeconnections.connections.kraken

import app.di2.ApiModule
import io.changenow.nowtracker.features.exchangeconnections.UnsuccessfulApiRequest
import okhttp3.MediaType.Companion.toMediaType
import okhttp3.OkHttpClient
import okhttp3.Request
import okhttp3.RequestBody.Companion.toRequestBody

/**
 * Blocking client for Kraken's private REST methods. Call it off the main thread.
 */
class KrakenApi {
    /**
     * Sent as API-Key; reading it before it is set throws UninitializedPropertyAccessException.
     */
    lateinit var key: String
    lateinit var secret: String

    enum class Method(val methodName: String) {
        BALANCE("Balance")
    }

    /**
     * POSTs the nonce to /0/private/<method>, signed like KrakenConnectionApiController does, and
     * returns the raw JSON answer.
     */
    fun queryPrivate(method: Method): String {
        val path = "/0/private/${method.methodName}"
        // Milliseconds with three zeros appended, e.g. 1234 ms gives "1234000", so the value still
        // rises with the clock from call to call.
        val nonce = System.currentTimeMillis().toString() + "000"
        val postData = "nonce=$nonce"
        val request = Request.Builder()
            .url(ApiModule.stubUrl(KrakenApiCredentials.apiBase + path))
            .header("API-Key", key)
            .header("API-Sign", signer.getKrakenSignature(path, postData, nonce, secret))
            .post(postData.toRequestBody("application/x-www-form-urlencoded".toMediaType()))
            .build()
        // A non-2xx status throws UnsuccessfulApiRequest with the status message; use closes the
        // response on both paths.
        client.newCall(request).execute().use { response ->
            if (!response.isSuccessful) throw UnsuccessfulApiRequest(response.message)
            return response.body?.string() ?: ""
        }
    }

    private companion object {
        val client = OkHttpClient()
        val signer = KrakenConnectionApiController()
    }
}
