/*
 * Top-level Gson model whose data object maps string keys to XrpAddressResponse entries.
 */
package io.changenow.nowtracker.data.model.api.xrpexplorer

import com.google.gson.annotations.SerializedName

data class XrpExplorerResponse(
    @SerializedName("data")
    val data: Map<String, XrpAddressResponse>
)
