/*
 * Fetches an address's balance as a typed response, while its transactions arrive as a raw Gson
 * JsonObject that callers must read field by field.
 */
package io.changenow.nowtracker.data.retrofit.service

import retrofit2.http.GET
import retrofit2.http.Query

import io.changenow.nowtracker.data.model.api.theta.ThetaBalanceResponse

import com.google.gson.JsonObject

import retrofit2.Response

interface ThetaExplorerService {
	@GET("balance")
	suspend fun getBalance(@Query("address") address: String): Response<ThetaBalanceResponse>

	@GET("transactions")
	suspend fun getTransfers(
		@Query("address") address: String,
	): Response<JsonObject>
}
