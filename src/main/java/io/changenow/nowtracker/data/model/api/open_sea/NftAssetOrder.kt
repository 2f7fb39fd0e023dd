/*
 * Holds one sell order's base_price as an unparsed String.
 */
package io.changenow.nowtracker.data.model.api.open_sea

import com.google.gson.annotations.SerializedName

data class NftAssetOrder(
    @SerializedName("base_price") val basePrice: String?
) {
}
