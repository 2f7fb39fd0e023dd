/*
 * Gson maps one explorer transaction entry onto these four fields, keeping snake_case JSON keys
 * verbatim as the address and asset property names.
 */
package io.changenow.nowtracker.data.model.api.vetexplorer

import com.google.gson.annotations.SerializedName

data class VetTxMeta(@SerializedName("blockTimestamp") val blockTimestamp: Long,
                     @SerializedName("txID") val txID: String,
                     @SerializedName("to_address") val to_address: String,
                     @SerializedName("asset_name") val asset_name: String)
