package io.changenow.nowtracker.data.retrofit.service

import com.google.gson.JsonObject
import io.changenow.nowtracker.data.model.TxListResponse
import retrofit2.Response
import retrofit2.http.GET
import retrofit2.http.Header
import retrofit2.http.Path
import retrofit2.http.Query

/** Insight API; the ticker header lets InsightTickerRouteInterceptor send the call to that coin's server. */
interface InsightService {

    companion object {
        const val INSIGHT_HEADER_TICKER = "X-PRTF_INSIGHT_TICKER"
    }

    /** The address summary; "balance" holds the balance in coins. */
    @GET("addr/{address}")
    suspend fun getAddress(
        @Header(INSIGHT_HEADER_TICKER) ticker: String,
        @Path("address") address: String,
        @Query("noTxList") noTxList: Int = 1
    ): Response<JsonObject>

    @GET("txs")
    suspend fun getTransactions(
        @Header(INSIGHT_HEADER_TICKER) ticker: String,
        @Query("address") address: String,
        @Query("pageNum") pageNum: Int = 0
    ): Response<TxListResponse>
}
