package io.changenow.nowtracker.features.exchangeconnections

import j7.k_2
import java.io.UnsupportedEncodingException
import java.security.InvalidKeyException
import java.security.NoSuchAlgorithmException
import xc.d0_2
import xc.e0_2
import zc.a_2

abstract class ExchangeConnectionApiController<ServiceT, T> {

    abstract val apiBase: String
    abstract val serviceClass: Class<ServiceT>

    /**
     * Evaluated while the base constructor runs, before subclass initializers. Overrides of
     * apiBase and serviceClass must therefore be getters that do not read subclass fields.
     */
    var apiImpl = createApiService(apiBase, serviceClass)

    private fun createApiService(baseUrl: String, serviceType: Class<ServiceT>): ServiceT {
        val json = k_2().apply { k = true }.a()
        return with(e0_2.b_2()) {
            a(baseUrl)
            d.add(a_2(json))
            b()
        }.b(serviceType)
    }

    /**
     * Declared so that Java callers must handle encoding and key failures from this suspend call.
     */
    @Throws(UnsupportedEncodingException::class, InvalidKeyException::class, NoSuchAlgorithmException::class)
    abstract suspend fun requestPortfolio(
        apiKey: String,
        secretKey: String,
        passphrase: String
    ): d0_2<T>

    //for tests
    fun setTestApiService(service: ServiceT) {
        // Replaces the instance built at construction; every later use of apiImpl sees the
        // replacement.
        apiImpl = service
    }
}
