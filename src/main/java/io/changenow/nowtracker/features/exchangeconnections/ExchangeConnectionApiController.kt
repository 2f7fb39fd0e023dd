/*
 * Base for per-exchange REST clients: a subclass names the base URL and Retrofit service
 * interface, construction builds that service into apiImpl through ApiModule with lenient Gson,
 * and requestPortfolio sends the portfolio request with the user's credentials. Tests replace
 * apiImpl with a fake.
 */
package io.changenow.nowtracker.features.exchangeconnections

import app.di2.ApiModule
import com.google.gson.GsonBuilder
import java.io.UnsupportedEncodingException
import java.security.InvalidKeyException
import java.security.NoSuchAlgorithmException
import okhttp3.OkHttpClient
import retrofit2.Response
import retrofit2.converter.gson.GsonConverterFactory

abstract class ExchangeConnectionApiController<ServiceT, T> {

    abstract fun getApiBase(): String
    abstract fun getServiceClass(): Class<ServiceT>

    /**
     * Runs while the base constructor runs, before subclass fields exist, so getApiBase and
     * getServiceClass must not read subclass state.
     */
    var apiImpl = createApiService(getApiBase(), getServiceClass())

    private fun createApiService(baseUrl: String, serviceType: Class<ServiceT>): ServiceT {
        val json = GsonBuilder().setLenient().create()
        // ApiModule puts the stub setting (portfolio.api.stub) on every request URL.
        return ApiModule().createApi(OkHttpClient(), GsonConverterFactory.create(json), baseUrl, serviceType)
    }

    @Throws(UnsupportedEncodingException::class, InvalidKeyException::class, NoSuchAlgorithmException::class)
    abstract suspend fun requestPortfolio(
        apiKey: String,
        secretKey: String,
        passphrase: String?
    ): Response<T>

    //for tests
    fun setTestApiService(service: ServiceT) {
        apiImpl = service
    }
}
