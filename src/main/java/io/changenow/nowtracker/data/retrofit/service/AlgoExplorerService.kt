/*
 * Declares calls for an account explorer: one fetches an account's balance, and the other pages
 * its asset transactions by filling every path segment from its arguments.
 */
package io.changenow.nowtracker.data.retrofit.service

import retrofit2.http.GET
import retrofit2.http.Path

import io.changenow.nowtracker.data.model.api.algoexplorer.AlgoBalanceResponse
import io.changenow.nowtracker.data.model.api.algoexplorer.AlgoTx

import retrofit2.Response

interface AlgoExplorerService {

    @GET("account/{address}")
    suspend fun getBalance(
        @Path("address")
        address: String
    ): Response<AlgoBalanceResponse>

    /**
     * With the defaults, the path resolves to
     * account/{address}/asset/-1/transactions/from/0/to/20.
     */
    @GET("account/{address}/asset/{id}/transactions/from/{from}/to/{to}")
    suspend fun getTransactions(
        @Path("address")
        address: String,
        @Path("id")
        id: Int = -1,
        @Path("from")
        from: Int = 0,
        @Path("to")
        to: Int = 20
    ): Response<List<AlgoTx>>


}
