/*
 * Retrofit interface where both calls hit the same api path. The module and action query values
 * choose the operation.
 */
package io.changenow.nowtracker.data.retrofit.service

import io.changenow.nowtracker.data.model.api.matic.MaticBalanceResponse
import io.changenow.nowtracker.data.model.api.matic.MaticTransferResponse
import retrofit2.Response
import retrofit2.http.GET
import retrofit2.http.Query

interface MaticExplorerService {

    /**
     * The defaults ask for the account balance with the tag "latest".
     */
    @GET("api")
    suspend fun getBalance(
        @Query("address") address: String,
        @Query("module") module: String = "account",
        @Query("action") action: String = "balance",
        @Query("tag") tag: String = "latest"
    ): Response<MaticBalanceResponse>

    /**
     * The defaults give page 1 of 20 transactions, newest first, with paging counted from 1.
     */
    @GET("api")
    suspend fun getTransactions(
        @Query("address") address: String,
        @Query("page") page: Int = 1,
        @Query("offset") offset: Int = 20,
        @Query("module") module: String = "account",
        @Query("action") action: String = "txlist",
        @Query("sort") sort: String = "desc"
    ): Response<MaticTransferResponse>
}
