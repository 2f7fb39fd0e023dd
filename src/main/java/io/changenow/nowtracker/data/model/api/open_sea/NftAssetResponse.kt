/*
 * Wraps the assets array, and a missing key leaves the list null.
 */
package io.changenow.nowtracker.data.model.api.open_sea

import com.google.gson.annotations.SerializedName

data class NftAssetResponse(
    @SerializedName("assets") val assets: List<NftAsset>?
) {

}
