/*
 * Gson maps a collection JSON object into nullable fields, including its primary contracts list
 * and nested Stats.
 */
package io.changenow.nowtracker.data.model.api.open_sea

import com.google.gson.annotations.SerializedName

data class NftCollection(
    @SerializedName("primary_asset_contracts") val primaryAssetContracts : List<PrimaryAssetContract>?,
    val stats: Stats?,
    val slug: String?,
    val name: String?,
    @SerializedName("image_url") val imageUrl: String?,
)
