/*
 * Top-level Gson response that maps each key of the JSON "data" object to an AdaAddressResponse.
 */
package io.changenow.nowtracker.data.model.api.adaexplorer

import com.google.gson.annotations.SerializedName

data class AdaExplorerResponse(
    @SerializedName("data")
    val data: Map<String, AdaAddressResponse>
)
