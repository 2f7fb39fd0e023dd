/*
 * Holds an asset's last_sale total_price as an unparsed String.
 */
package io.changenow.nowtracker.data.model.api.open_sea

import com.google.gson.annotations.SerializedName

data class NftLastSale(
    @SerializedName("total_price") val totalPrice: String?
)
