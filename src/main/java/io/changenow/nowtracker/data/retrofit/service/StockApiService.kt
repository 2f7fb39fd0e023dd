/*
 * Wraps four endpoints of a stock data service, each needing an api_token query value from the
 * caller. Listing comes from a screener sorted by market capitalization and filtered to the us
 * exchange, search takes a free-text path segment, and quotes and images are fetched per ticker
 * code.
 */
package io.changenow.nowtracker.data.retrofit.service

import retrofit2.http.GET
import retrofit2.http.Path
import retrofit2.http.Query

import io.changenow.nowtracker.data.model.api.eodhd.StockItemEstimateResult
import io.changenow.nowtracker.data.model.api.eodhd.StockItemImageResult
import io.changenow.nowtracker.data.model.api.eodhd.StockItemInfoResult

import retrofit2.Response

interface StockApiService {
	/**
	 * limit and offset have no defaults but follow defaulted parameters, so callers pass them by
	 * name; Retrofit URL-encodes the filter string as one query value.
	 */
	@GET("api/screener")
	suspend fun getStockInfo(
		@Query("api_token") apiToken: String,
		@Query("sort") rule: String = "market_capitalization.desc",
		@Query("filters") filter: String = "[[\"exchange\",\"=\",\"us\"]]",
		@Query("limit") limit: Int,
		@Query("offset") offset: Int,
	): Response<StockItemInfoResult>

	@GET("real-time/{code}")
	suspend fun getStockEstimate(
		@Path("code") code: String,
		@Query("fmt") output: String,
		@Query("api_token") apiToken: String,
	): Response<StockItemEstimateResult>

	@GET("api/search/{query_string}")
	suspend fun getSearchStockInfo(
		@Path("query_string") code: String,
		@Query("api_token") apiToken: String,
	): Response<StockItemInfoResult>

	@GET("api/fundamentals/{code}")
	suspend fun getStockImage(
		@Path("code") code: String,
		@Query("filter") filter: String,
		@Query("api_token") apiToken: String,
	): Response<StockItemImageResult>
}
