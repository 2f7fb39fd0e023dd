/*
 * Reads an account's balance and a page of its transaction operations from a table endpoint.
 * Retrofit drops null query values, so passing only sender or only receiver filters by direction.
 * Rows come back as raw JSON arrays with twelve entries under the default columns string, so code
 * reading them by index must change along with that string.
 */
package io.changenow.nowtracker.data.retrofit.service

import retrofit2.http.GET
import retrofit2.http.Path
import retrofit2.http.Query

import io.changenow.nowtracker.data.model.api.xtzexplorer.XtzBalance

import com.google.gson.JsonArray

import retrofit2.Response

interface XtzExplorerService {

	@GET("explorer/account/{address}")
	suspend fun getBalance(@Path("address") address: String): Response<XtzBalance>

	// Each row holds the values of the requested columns in order
	@GET("tables/op")
	suspend fun getTransactions(
		@Query("receiver") recipient: String?,
		@Query("sender") sender: String?,
		@Query("type") type: String = "transaction",
		@Query("order") order: String = "desc",
		@Query(
			"columns"
		) columns: String = "row_id,type,hash,sender,receiver,delegate,is_success,time,volume,fee,height,reward",
		@Query("limit") limit: Int = 10,
		@Query("offset") offset: Int = 0,
	): Response<List<JsonArray>>
}
