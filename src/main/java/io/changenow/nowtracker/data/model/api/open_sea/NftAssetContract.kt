/*
 * Gson fills address and schema_name from an asset's contract object.
 */
package io.changenow.nowtracker.data.model.api.open_sea

import com.google.gson.annotations.SerializedName

data class NftAssetContract(
    val address: String?,
    @SerializedName("schema_name") val schemaName: String?,
) {
}
