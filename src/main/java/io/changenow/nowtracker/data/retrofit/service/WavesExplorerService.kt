/*
 * Reads the balance and recent transactions of one address, both taken from path segments.
 */
package io.changenow.nowtracker.data.retrofit.service

import retrofit2.http.GET
import retrofit2.http.Path

import io.changenow.nowtracker.data.model.api.wavesexplorer.WavesBalanceResponse
import io.changenow.nowtracker.data.model.api.wavesexplorer.WavesTx

import retrofit2.Response

interface WavesExplorerService {

	@GET("addresses/balance/{address}")
	suspend fun getBalance(@Path("address") address: String): Response<WavesBalanceResponse>

	/**
	 * The limit, 20 by default, is written into the path, and the reply is decoded as a list of
	 * lists of transactions.
	 */
	@GET("transactions/address/{address}/limit/{limit}")
	suspend fun getTransactions(
		@Path("address") address: String,
		@Path("limit") limit: Int = 20
	): Response<List<List<WavesTx>>>
}
