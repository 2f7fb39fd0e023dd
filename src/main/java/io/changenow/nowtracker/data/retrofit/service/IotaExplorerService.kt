/*
 * Retrofit interface for an IOTA address's balance and transactions, both with the address in the
 * path.
 */
package io.changenow.nowtracker.data.retrofit.service

import io.changenow.nowtracker.data.model.api.iotaexplorer.IotaBalanceResponse
import io.changenow.nowtracker.data.model.api.iotaexplorer.IotaTxResponse
import retrofit2.Response
import retrofit2.http.GET
import retrofit2.http.Path

interface IotaExplorerService {

    @GET("addresses/{address}")
    suspend fun getBalance(@Path("address") address: String): Response<IotaBalanceResponse>

    /**
     * No paging parameter is sent, and the answer is read as a bare JSON array.
     */
    @GET("addresses/{address}/transactions")
    suspend fun getTransactions(@Path("address") address: String): Response<List<IotaTxResponse>>
}
