package io.changenow.nowtracker.data.retrofit.service

import bf.f_2
import bf.t_2

import cc.d_2

import io.changenow.nowtracker.data.model.api.coinmarketcap.NorveRoResult
import io.changenow.nowtracker.data.model.api.coinmarketcap.CoinInfoResult
import io.changenow.nowtracker.data.model.api.coinmarketcap.QuoteLatestResult

import ye.c0_2

interface CoinmarketcapApiService {

    /**
     * Not suspend and returns d_2 rather than c0_2; the default limit of 3 yields only the first
     * three listings in USD.
     */
    @f_2("cryptocurrency/listings/latest")
    fun getCurrenciesObs(
        @t_2("start")
        start: Int = 1,
        @t_2("limit")
        limit: Int = 3,
        @t_2("convert")
        convert: String = "USD",
    ): d_2<NorveRoResult>

    @f_2("cryptocurrency/quotes/latest")
    suspend fun getQuotesLatest(
        @t_2("id")
        id: Int = 1,
        @t_2("aux")
        aux: String = "",
        @t_2("convert")
        convert: String = "USD",
    ): c0_2<QuoteLatestResult>

    @f_2("cryptocurrency/info")
    fun getIconUrlsObs(
        @t_2("symbol")
        symbol: String? = null,
        @t_2("id")
        id: String? = null,
        @t_2("aux")
        aux: String = "logo",
    ): d_2<CoinInfoResult>

    /**
     * At most 5000 entries from start 1; a longer map needs another call with a higher start.
     */
    @f_2("cryptocurrency/map")
    suspend fun getCurrencyMap(
        @t_2("start")
        start: Int = 1,
        @t_2("limit")
        limit: Int = 5000,
    ): c0_2<NorveRoResult>

    /**
     * Defaults give the three listings with the lowest 7-day change, ascending, among those with
     * 24h volume of at least 50000.
     */
    @f_2("cryptocurrency/listings/latest")
    suspend fun getTops(
        @t_2("start")
        start: Int = 1,
        @t_2("limit")
        limit: Int = 3,
        @t_2("sort")
        sort: String = "percent_change_7d",
        @t_2("sort_dir")
        sortDir: String = "asc",
        @t_2("volume_24h_min")
        volume24hMin: Int = 50000
    ): c0_2<NorveRoResult>

}
