/*
 * Provides three address lookups on one explorer: account balance, plain transfers and token
 * transfers.
 */
package io.changenow.nowtracker.data.retrofit.service

import retrofit2.http.GET
import retrofit2.http.Query

import io.changenow.nowtracker.data.model.api.trxexplorer.TokenTxResponse
import io.changenow.nowtracker.data.model.api.trxexplorer.TrxBalanceResponse
import io.changenow.nowtracker.data.model.api.trxexplorer.TrxTxList

import retrofit2.Response

interface TrxExplorerService {
	@GET("account")
	suspend fun getBalance(@Query("address") address: String): Response<TrxBalanceResponse>

	@GET("transfer")
	suspend fun getTransactions(@Query("address") address: String): Response<TrxTxList>

	/**
	 * The address query is named relatedAddress here, and limit comes first with a default of 20,
	 * so callers pass the address by name.
	 */
	@GET("token_trc20/transfers")
	suspend fun getTokenTransactions(
		@Query("limit") limit: Int = 20,
		@Query("relatedAddress") address: String
	): Response<TokenTxResponse>
}
