/*
 * Looks up one account through two path-based GET calls, one for its balance and one for its
 * transactions; Retrofit URL-encodes the account string before inserting it into the path.
 */
package io.changenow.nowtracker.data.retrofit.service

import retrofit2.http.GET
import retrofit2.http.Path

import io.changenow.nowtracker.data.model.api.tonexplorer.TonBalanceResponse
import io.changenow.nowtracker.data.model.api.tonexplorer.TonTxResponse

import retrofit2.Response

interface TonExplorerService {
	@GET("accounts/{account}")
	suspend fun getBalance(@Path("account") account: String): Response<TonBalanceResponse>

	@GET("blockchain/accounts/{account}/transactions")
	suspend fun getTransactions(@Path("account") account: String): Response<TonTxResponse>
}
