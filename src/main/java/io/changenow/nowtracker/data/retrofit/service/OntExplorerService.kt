/*
 * Describes two GET calls to an explorer for one address: a balance lookup filtered by an asset
 * name query and a paged transaction list for one asset. Both return Retrofit's Response, so HTTP
 * errors arrive as unsuccessful responses rather than exceptions.
 */
package io.changenow.nowtracker.data.retrofit.service

import retrofit2.http.GET
import retrofit2.http.Path
import retrofit2.http.Query

import io.changenow.nowtracker.data.model.api.ontexplorer.OntBalanceResponse
import io.changenow.nowtracker.data.model.api.ontexplorer.OntTxResponse

import retrofit2.Response

interface OntExplorerService {
	@GET("addresses/{address}/balances")
	suspend fun getBalance(
		@Path("address") address: String,
		@Query("asset_name") token: String = "ont"
	): Response<OntBalanceResponse>

	/**
	 * Here the asset name sits in the path, not the query; pages are numbered from 1 and hold 10
	 * entries unless the caller overrides them.
	 */
	@GET("addresses/{address}/{asset_name}/transactions")
	suspend fun getTransactions(
		@Path("address") address: String,
		@Path("asset_name") token: String = "ont",
		@Query("page_size") perPage: Int = 10,
		@Query("page_number") page: Int = 1
	): Response<OntTxResponse>
}
