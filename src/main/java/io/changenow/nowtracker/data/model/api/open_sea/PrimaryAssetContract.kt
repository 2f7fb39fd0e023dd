/*
 * One entry of a collection's primary_asset_contracts list, where Gson binds image_url to
 * imageUrl.
 */
package io.changenow.nowtracker.data.model.api.open_sea

import com.google.gson.annotations.SerializedName

data class PrimaryAssetContract(
    val address: String?,
    val name: String?,
    val symbol: String?,
    @SerializedName("image_url") val imageUrl: String?
) {
}
