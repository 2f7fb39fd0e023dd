/*
 * Retrofit interface with one call, which reads an address's balance under the bank/ path.
 */
package io.changenow.nowtracker.data.retrofit.service

import io.changenow.nowtracker.data.model.api.luna.LunaBalanceResponse
import retrofit2.Response
import retrofit2.http.GET
import retrofit2.http.Path

interface LunaExplorerService {

    @GET("bank/{address}")
    suspend fun getBalance(@Path("address") address: String): Response<LunaBalanceResponse>
}
