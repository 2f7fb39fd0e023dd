/*
 * Retrofit interface for an account API that takes every parameter in the query string.
 */
package io.changenow.nowtracker.data.retrofit.service

import io.changenow.nowtracker.data.model.api.etherscan.EtherscanTxListResult
import retrofit2.Response
import retrofit2.http.GET
import retrofit2.http.Query

interface EtherscanService {

    /**
     * "./" resolves to the base URL itself. The defaults ask for page 1 of 20 transactions, newest
     * first.
     */
    @GET("./")
    suspend fun getTransactions(
        @Query("address") address: String,
        @Query("module") module: String = "account",
        @Query("action") action: String = "txlist",
        @Query("page") page: Int = 1,
        @Query("offset") offset: Int = 20,
        @Query("sort") sort: String = "desc"
    ): Response<EtherscanTxListResult>
}
