/*
 * Declares a bank balance lookup and two transaction searches on the same txs path. One search is
 * filtered by message.sender and the other by transfer.recipient, so sent and received
 * transactions come from separate calls.
 */
package io.changenow.nowtracker.data.retrofit.service

import retrofit2.http.GET
import retrofit2.http.Path
import retrofit2.http.Query

import io.changenow.nowtracker.data.model.api.cosmosexplorer.CosmosBalanceResponse
import io.changenow.nowtracker.data.model.api.cosmosexplorer.CosmosTxsResponse

import retrofit2.Response

interface CosmosExplorerService {

    @GET("bank/balances/{address}")
    suspend fun getBalance(
        @Path("address")
        address: String
    ): Response<CosmosBalanceResponse>

    @GET("txs")
    suspend fun getSenderTxs(
        @Query("message.sender")
        sender: String,
        @Query("limit")
        pageSize: Int = 10
    ): Response<CosmosTxsResponse>

    /**
     * The parameter is named sender but fills the transfer.recipient filter; limit defaults to 10.
     */
    @GET("txs")
    suspend fun getRecipientTxs(
        @Query("transfer.recipient")
        sender: String,
        @Query("limit")
        pageSize: Int = 10
    ): Response<CosmosTxsResponse>


}
