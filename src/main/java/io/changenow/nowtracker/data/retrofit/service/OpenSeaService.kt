/*
 * Queries NFT data for one owner: first the collections they hold, then the assets in one
 * collection, picked either by contract address or by collection slug. All three calls page with
 * offset and limit, so the second page of assets needs offset 50 with the default limit.
 */
package io.changenow.nowtracker.data.retrofit.service

import retrofit2.http.GET
import retrofit2.http.Query

import io.changenow.nowtracker.data.model.api.open_sea.NftAssetResponse
import io.changenow.nowtracker.data.model.api.open_sea.NftCollection

import retrofit2.Response

interface OpenSeaService {
	@GET("collections")
	suspend fun getCollections(
		@Query("asset_owner") owner: String,
		@Query("offset") offset: Int = 0,
		@Query("limit") limit: Int = 300
	): Response<List<NftCollection>>

	@GET("assets")
	suspend fun asset(
		@Query("owner") owner: String,
		@Query("asset_contract_address") contract: String,
		@Query("order_direction") direction: String = "desc",
		@Query("offset") offset: Int = 0,
		@Query("limit") limit: Int = 50
	): Response<NftAssetResponse>

	/**
	 * Same endpoint as asset; only the filter query differs, collection_slug instead of
	 * asset_contract_address.
	 */
	@GET("assets")
	suspend fun tokenList(
		@Query("owner") owner: String,
		@Query("collection_slug") collectionSlug: String,
		@Query("order_direction") direction: String = "desc",
		@Query("offset") offset: Int = 0,
		@Query("limit") limit: Int = 50
	): Response<NftAssetResponse>
}
