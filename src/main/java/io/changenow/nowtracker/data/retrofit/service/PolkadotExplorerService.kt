/*
 * Reads an account's balance from a path segment and its transfers through a filter query keyed by
 * the address; both bodies are null when Retrofit reports an unsuccessful response.
 */
package io.changenow.nowtracker.data.retrofit.service

import retrofit2.http.GET
import retrofit2.http.Path
import retrofit2.http.Query

import io.changenow.nowtracker.data.model.api.polkadot.PolkadotBalanceResponse
import io.changenow.nowtracker.data.model.api.polkadot.PolkadotTransferResponse

import retrofit2.Response

interface PolkadotExplorerService {
	@GET("account/{address}")
	suspend fun getBalance(@Path("address") address: String): Response<PolkadotBalanceResponse>

	@GET("balances/transfer")
	suspend fun getTransfers(
		@Query("filter[address]") address: String,
	): Response<PolkadotTransferResponse>
}
