package io.changenow.nowtracker.features.exchangeconnections.connections.coinbasepro

import ad.f_2
import ad.i_2
import xc.d0_2

interface CoinbaseProExchangeApiService {
    /**
     * Must equal CoinbaseProApiCredentials.apiPath, since that path is signed in the controller.
     */
    @f_2("/v2/accounts")
    suspend fun getPositions(
        @i_2("CB-ACCESS-TIMESTAMP") timestamp: String,
        @i_2("CB-ACCESS-KEY") apiKey: String,
        @i_2("CB-ACCESS-SIGN") secret: String
    ): d0_2<CoinbaseProExchangePortfolioResponse>
}
