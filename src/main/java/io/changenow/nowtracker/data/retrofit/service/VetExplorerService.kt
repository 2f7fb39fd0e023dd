/*
 * Reads an account balance by path and posts a request body to fetch transfer logs, which decode
 * as a plain list.
 */
package io.changenow.nowtracker.data.retrofit.service

import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.Path

import io.changenow.nowtracker.data.model.api.vetexplorer.VetBalanceResponse
import io.changenow.nowtracker.data.model.api.vetexplorer.VetTx
import io.changenow.nowtracker.data.model.api.vetexplorer.VetTxListRequest

import retrofit2.Response

interface VetExplorerService {
	@GET("accounts/{address}")
	suspend fun getBalance(@Path("address") address: String): Response<VetBalanceResponse>

	/**
	 * The leading slash makes Retrofit resolve this path from the host root, dropping any path
	 * segments of the base URL.
	 */
	@POST("/logs/transfer")
	suspend fun getTransactions(@Body request: VetTxListRequest): Response<List<VetTx>>
}
