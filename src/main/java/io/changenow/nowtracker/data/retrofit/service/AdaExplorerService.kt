/*
 * Declares two suspend calls that hit the same raw/address/{address} endpoint, so for one address
 * both return an identical AdaExplorerResponse.
 */
package io.changenow.nowtracker.data.retrofit.service

import retrofit2.http.GET
import retrofit2.http.Path

import io.changenow.nowtracker.data.model.api.adaexplorer.AdaExplorerResponse

import retrofit2.Response

interface AdaExplorerService {

    @GET("raw/address/{address}")
    suspend fun getAddressSummary(@Path("address") address: String): Response<AdaExplorerResponse>

    @GET("raw/address/{address}")
    suspend fun getTransactions(@Path("address") address: String): Response<AdaExplorerResponse>
}
