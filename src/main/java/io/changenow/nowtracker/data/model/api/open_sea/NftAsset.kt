/*
 * Gson maps a JSON asset object onto this data class, with @SerializedName binding snake_case
 * keys. Nested contract, collection, owner, orders and last sale become their own classes. Every
 * field is nullable, so a missing key gives null.
 */
package io.changenow.nowtracker.data.model.api.open_sea

import com.google.gson.annotations.SerializedName

data class NftAsset(
    @SerializedName("token_id") val tokenId: String?,
    @SerializedName("image_url") val imageUrl: String?,
    @SerializedName("image_thumbnail_url") val imageThumbnailUrl: String?,
    val name: String?,
    val description: String?,
    @SerializedName("asset_contract") val assetContract: NftAssetContract?,
    val collection: NftAssetCollection?,
    val owner: NftAssetOwner?,
    @SerializedName("sell_orders") val sellOrders: List<NftAssetOrder>?,
    @SerializedName("last_sale") val lastSale: NftLastSale?,
)
