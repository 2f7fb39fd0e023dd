/*
 * Retrofit interface for an address's info and transaction list on an ICON explorer, with the
 * address sent as a query parameter.
 */
package io.changenow.nowtracker.data.retrofit.service

import io.changenow.nowtracker.data.model.api.iconexplorer.IconBalanceResponse
import io.changenow.nowtracker.data.model.api.iconexplorer.IconTxResponse
import retrofit2.Response
import retrofit2.http.GET
import retrofit2.http.Query

interface IconExplorerService {

    @GET("address/info")
    suspend fun getBalance(@Query("address") address: String): Response<IconBalanceResponse>

    /**
     * Unless the caller overrides them, the defaults ask for page 1 with 10 entries.
     */
    @GET("address/txList")
    suspend fun getTransactions(
        @Query("address") address: String,
        @Query("page") page: Int = 1,
        @Query("count") count: Int = 10
    ): Response<IconTxResponse>
}
