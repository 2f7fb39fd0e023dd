/*
 * Wraps the listing, quote, logo-info and id-map endpoints of the Coinmarketcap API. Two calls
 * return RxJava Observables, and the rest are suspend functions returning Response.
 */
package io.changenow.nowtracker.data.retrofit.service

import retrofit2.http.GET
import retrofit2.http.Query

import io.reactivex.Observable

import io.changenow.nowtracker.data.model.api.coinmarketcap.NorveRoResult
import io.changenow.nowtracker.data.model.api.coinmarketcap.CoinInfoResult
import io.changenow.nowtracker.data.model.api.coinmarketcap.QuoteLatestResult

import retrofit2.Response

interface CoinmarketcapApiService {

    /**
     * Not suspend and returns Observable rather than Response; the default limit of 3 yields only the first
     * three listings in USD.
     */
    @GET("cryptocurrency/listings/latest")
    fun getCurrenciesObs(
        @Query("start")
        start: Int = 1,
        @Query("limit")
        limit: Int = 3,
        @Query("convert")
        convert: String = "USD",
    ): Observable<NorveRoResult>

    /**
     * The defaults ask for the quote of id 1 in USD, with an empty aux value.
     */
    @GET("cryptocurrency/quotes/latest")
    suspend fun getQuotesLatest(
        @Query("id")
        id: Int = 1,
        @Query("aux")
        aux: String = "",
        @Query("convert")
        convert: String = "USD",
    ): Response<QuoteLatestResult>

    /**
     * Symbol and id both default to null, and Retrofit omits null query values, so only the filter
     * the caller actually passes is sent; aux defaults to logo.
     */
    @GET("cryptocurrency/info")
    fun getIconUrlsObs(
        @Query("symbol")
        symbol: String? = null,
        @Query("id")
        id: String? = null,
        @Query("aux")
        aux: String = "logo",
    ): Observable<CoinInfoResult>

    /**
     * The defaults request up to 5000 map entries starting at position 1, and the call reuses the
     * NorveRoResult model of the listings calls.
     */
    @GET("cryptocurrency/map")
    suspend fun getCurrencyMap(
        @Query("start")
        start: Int = 1,
        @Query("limit")
        limit: Int = 5000,
    ): Response<NorveRoResult>

    /**
     * This hits the same listings endpoint as getCurrenciesObs but as a suspend call; the defaults
     * give the three lowest 7-day percent changes among coins with at least 50000 in 24h volume.
     */
    @GET("cryptocurrency/listings/latest")
    suspend fun getTops(
        @Query("start")
        start: Int = 1,
        @Query("limit")
        limit: Int = 3,
        @Query("sort")
        sort: String = "percent_change_7d",
        @Query("sort_dir")
        sortDir: String = "asc",
        @Query("volume_24h_min")
        volume24hMin: Int = 50000
    ): Response<NorveRoResult>

}
