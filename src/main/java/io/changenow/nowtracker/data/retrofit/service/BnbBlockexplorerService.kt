/*
 * Declares a balance lookup that takes the address in the path, and a transaction list filtered by
 * address and asset, with the asset defaulting to BNB.
 */
package io.changenow.nowtracker.data.retrofit.service

import retrofit2.http.GET
import retrofit2.http.Path
import retrofit2.http.Query

import io.changenow.nowtracker.data.model.api.bnbexplorer.BnbAccountResponse
import io.changenow.nowtracker.data.model.api.bnbexplorer.BnbTxListResponse

import retrofit2.Response

interface BnbBlockexplorerService {

    @GET("account/{address}")
    suspend fun getBalalnce(
        @Path("address")
        address: String
    ): Response<BnbAccountResponse>

    /**
     * Here the address goes in the query string, unlike the balance call, which puts it in the
     * path.
     */
    @GET("transactions")
    suspend fun getTransactions(
        @Query("address")
        address: String,

        @Query("txAsset")
        txAsset: String = "BNB"
    ): Response<BnbTxListResponse>

}
