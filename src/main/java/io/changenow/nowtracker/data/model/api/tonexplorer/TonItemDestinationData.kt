/*
 * Gson wrapper for the address object used as message source and destination.
 */
package io.changenow.nowtracker.data.model.api.tonexplorer

import com.google.gson.annotations.SerializedName

data class TonItemDestinationData(
    @SerializedName("address")
    val address: String
)
