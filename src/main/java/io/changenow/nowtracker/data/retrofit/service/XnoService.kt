/*
 * Gets one account's balance and its history through two path-based GET calls, with the history
 * decoded as a JSON array of transaction objects.
 */
package io.changenow.nowtracker.data.retrofit.service

import retrofit2.http.GET
import retrofit2.http.Path

import io.changenow.nowtracker.data.model.api.xnoexplorer.XnoBalanceResponse
import io.changenow.nowtracker.data.model.api.xnoexplorer.XnoTxResponse

import retrofit2.Response

interface XnoService {
	@GET("accounts/{address}")
	suspend fun getBalance(@Path("address") address: String): Response<XnoBalanceResponse>

	@GET("accounts/{address}/history")
	suspend fun getTransactions(@Path("address") address: String): Response<List<XnoTxResponse>>
}
