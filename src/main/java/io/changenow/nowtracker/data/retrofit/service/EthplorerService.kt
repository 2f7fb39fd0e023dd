/*
 * Retrofit interface for one address's history, with the token chosen by the caller.
 */
package io.changenow.nowtracker.data.retrofit.service

import io.changenow.nowtracker.data.model.api.ethplorer.EthplorerTxListResult
import retrofit2.Response
import retrofit2.http.GET
import retrofit2.http.Path
import retrofit2.http.Query

/** Token transfers of an ETH address; "freekey" is the explorer's public key. */
interface EthplorerService {

    /**
     * The address goes in the path. The defaults ask for up to 20 entries of type transfer and
     * send the free key.
     */
    @GET("getAddressHistory/{address}")
    suspend fun getAddressHistory(
        @Path("address") address: String,
        @Query("token") token: String,
        @Query("type") type: String = "transfer",
        @Query("limit") limit: Int = 20,
        @Query("apiKey") apiKey: String = "freekey"
    ): Response<EthplorerTxListResult>
}
