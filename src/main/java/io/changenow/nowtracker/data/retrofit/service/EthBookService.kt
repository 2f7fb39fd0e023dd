package io.changenow.nowtracker.data.retrofit.service

import io.changenow.nowtracker.data.model.api.ethbook.EthBookBalanceResult
import retrofit2.Response
import retrofit2.http.GET
import retrofit2.http.Path
import retrofit2.http.Query

/** Blockbook v2 for ETH: tokenBalances gives the balance with the tokens, txs adds the transactions. */
interface EthBookService {

    @GET("v2/address/{address}")
    suspend fun getBalance(
        @Path("address") address: String,
        @Query("details") details: String = "tokenBalances"
    ): Response<EthBookBalanceResult>

    @GET("v2/address/{address}")
    suspend fun getTransactions(
        @Path("address") address: String,
        @Query("details") details: String = "txs",
        @Query("pageSize") pageSize: Int = 20
    ): Response<EthBookBalanceResult>
}
