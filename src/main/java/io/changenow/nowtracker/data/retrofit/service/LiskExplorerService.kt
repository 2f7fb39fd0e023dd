/*
 * Retrofit interface for a Lisk address's account and transactions, with the address sent as a
 * query parameter.
 */
package io.changenow.nowtracker.data.retrofit.service

import io.changenow.nowtracker.data.model.api.liskexplorer.LiskBalanceResponse
import io.changenow.nowtracker.data.model.api.liskexplorer.LiskTxResponse
import retrofit2.Response
import retrofit2.http.GET
import retrofit2.http.Query

interface LiskExplorerService {

    @GET("getAccount")
    suspend fun getBalance(@Query("address") address: String): Response<LiskBalanceResponse>

    /**
     * Paging goes by offset and limit; the defaults fetch the first 20 entries.
     */
    @GET("getTransactionsByAddress")
    suspend fun getTransactions(
        @Query("address") address: String,
        @Query("offset") offset: Int = 0,
        @Query("limit") limit: Int = 20
    ): Response<LiskTxResponse>
}
