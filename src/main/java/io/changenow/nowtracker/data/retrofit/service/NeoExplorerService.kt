/*
 * Retrofit interface for a NEO address's balance and transaction abstracts, both with the address
 * in the path.
 */
package io.changenow.nowtracker.data.retrofit.service

import io.changenow.nowtracker.data.model.api.neoexplorer.NeoBalanceResponse
import io.changenow.nowtracker.data.model.api.neoexplorer.NeoTxResponse
import retrofit2.Response
import retrofit2.http.GET
import retrofit2.http.Path

interface NeoExplorerService {

    @GET("get_balance/{address}")
    suspend fun getBalance(@Path("address") address: String): Response<NeoBalanceResponse>

    /**
     * The page number is a path segment, so each page has its own URL. The default is page 1.
     */
    @GET("get_address_abstracts/{address}/{page}")
    suspend fun getTransactions(
        @Path("address") address: String,
        @Path("page") page: Int = 1
    ): Response<NeoTxResponse>
}
