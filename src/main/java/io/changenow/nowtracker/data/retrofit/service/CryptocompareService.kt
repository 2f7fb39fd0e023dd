package io.changenow.nowtracker.data.retrofit.service

import bf.f_2
import bf.t_2

import io.changenow.nowtracker.data.model.api.cryptocompare.CryptocompareHistodayResult
import io.changenow.nowtracker.data.model.cryptocompare.PriceResponse

import ye.c0_2

interface CryptocompareService {
    /**
     * apiKey has no default and sits among defaulted parameters, so it must be passed by name;
     * defaults give 7 points in USD.
     */
    @f_2("data/v2/histoday")
    suspend fun getHistoday(

        @t_2("fsym")
        fsym: String,

        @t_2("tsym")
        tsym: String = "USD",

        @t_2("api_key")
        apiKey: String,

        @t_2("limit")
        limit: Int = 7,

        @t_2("aggregate")
        aggregate: Int = 1,

        @t_2("allData")
        allData: Boolean = false,

        ): c0_2<CryptocompareHistodayResult>

    /**
     * Same result type as getHistoday, but with no allData flag.
     */
    @f_2("data/v2/histohour")
    suspend fun getHourlyPair(

        @t_2("fsym")
        fsym: String,

        @t_2("tsym")
        tsym: String = "USD",

        @t_2("api_key")
        apiKey: String,

        @t_2("limit")
        limit: Int = 7,

        @t_2("aggregate")
        aggregate: Int = 1,

        ): c0_2<CryptocompareHistodayResult>

    /**
     * Unlike the other calls, the result is PriceResponse itself, not wrapped; tsyms defaults to
     * USD.
     */
    @f_2("data/price")
    suspend fun getPrice(
        @t_2("fsym")
        fsym: String,
        @t_2("tsyms")
        tysms: String = "USD"
    ): PriceResponse
}
