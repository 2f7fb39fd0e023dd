/*
 * Retrofit interface with one call: the balance of an address, which goes in the path.
 */
package io.changenow.nowtracker.data.retrofit.service

import io.changenow.nowtracker.data.model.api.fil.FilBalance
import retrofit2.Response
import retrofit2.http.GET
import retrofit2.http.Path

interface FilExplorerService {

    @GET("address/{address}")
    suspend fun getBalance(@Path("address") address: String): Response<FilBalance>
}
