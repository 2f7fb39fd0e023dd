/*
 * Declares daily and hourly history calls that share CryptocompareHistodayResult, plus a spot
 * price call; the history calls need an explicit api_key, while the price call takes none.
 */
package io.changenow.nowtracker.data.retrofit.service

import retrofit2.http.GET
import retrofit2.http.Query

import io.changenow.nowtracker.data.model.api.cryptocompare.CryptocompareHistodayResult
import io.changenow.nowtracker.data.model.cryptocompare.PriceResponse

import retrofit2.Response

interface CryptocompareService {
    /**
     * The defaults ask for USD history with a limit of 7, an aggregate of 1, and allData false.
     */
    @GET("data/v2/histoday")
    suspend fun getHistoday(

        @Query("fsym")
        fsym: String,

        @Query("tsym")
        tsym: String = "USD",

        @Query("api_key")
        apiKey: String,

        @Query("limit")
        limit: Int = 7,

        @Query("aggregate")
        aggregate: Int = 1,

        @Query("allData")
        allData: Boolean = false,

        ): Response<CryptocompareHistodayResult>

    @GET("data/v2/histohour")
    suspend fun getHourlyPair(

        @Query("fsym")
        fsym: String,

        @Query("tsym")
        tsym: String = "USD",

        @Query("api_key")
        apiKey: String,

        @Query("limit")
        limit: Int = 7,

        @Query("aggregate")
        aggregate: Int = 1,

        ): Response<CryptocompareHistodayResult>

    /**
     * Unlike the other calls, this returns PriceResponse directly rather than Response, so
     * Retrofit surfaces a non-2xx reply as a thrown HttpException.
     */
    @GET("data/price")
    suspend fun getPrice(
        @Query("fsym")
        fsym: String,
        @Query("tsyms")
        tysms: String = "USD"
    ): PriceResponse
}
