/*
 * Coinbase connection controller typed on CoinbaseExchangeApiService with String response bodies.
 * A service passed to setTestApiService is kept in apiService, which stays null until that call.
 */
package io.changenow.nowtracker.features.exchangeconnections.connections

import io.changenow.nowtracker.features.exchangeconnections.ExchangeConnectionApiController
import retrofit2.Response

class CoinbaseConnectionApiController: ExchangeConnectionApiController<CoinbaseExchangeApiService, String>() {
    private var apiService: CoinbaseExchangeApiService? = null

    override fun setTestApiService(service: CoinbaseExchangeApiService) {
        apiService = service
    }

    override suspend fun requestPortfolio(apikey: String, secretkey: String): Response<String> {
        TODO("Not yet implemented")
    }

}
