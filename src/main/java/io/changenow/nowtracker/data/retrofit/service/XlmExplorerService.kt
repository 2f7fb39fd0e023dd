/*
 * Both calls hit the same raw account path; the transaction call only adds transactions=true as a
 * query flag and decodes into the same XlmExplorerResponse, so that one model must cover both
 * replies.
 */
package io.changenow.nowtracker.data.retrofit.service

import retrofit2.http.GET
import retrofit2.http.Path
import retrofit2.http.Query

import io.changenow.nowtracker.data.model.api.xlmexplorer.XlmExplorerResponse

import retrofit2.Response

interface XlmExplorerService {
	@GET("raw/account/{address}")
	suspend fun getBalance(@Path("address") address: String): Response<XlmExplorerResponse>

	@GET("raw/account/{address}")
	suspend fun getTransactions(
		@Path("address") address: String,
		@Query("transactions") isTransactions: Boolean = true
	): Response<XlmExplorerResponse>
}
