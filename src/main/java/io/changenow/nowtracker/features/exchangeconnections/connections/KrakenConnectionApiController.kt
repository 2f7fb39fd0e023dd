/*
 * Kraken connection controller typed on KraketExchangeApiService with String response bodies.
 */
package io.changenow.nowtracker.features.exchangeconnections.connections

import io.changenow.nowtracker.features.exchangeconnections.ExchangeConnectionApiController
import retrofit2.Response

class KrakenConnectionApiController: ExchangeConnectionApiController<KraketExchangeApiService, String>() {

    /**
     * Declared lateinit, so reading it before setTestApiService has run throws
     * UninitializedPropertyAccessException.
     */
    lateinit var apiImpl : KraketExchangeApiService

    override fun setTestApiService(service: KraketExchangeApiService) {
        this.apiImpl = service
    }

    override suspend fun requestPortfolio(apikey: String, secretkey: String): Response<String> {

        throw IllegalStateException()
    }

}
