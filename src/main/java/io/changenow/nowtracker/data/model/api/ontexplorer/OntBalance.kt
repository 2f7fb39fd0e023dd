/*
 * Gson target for one asset balance, read from "asset_name" into assetName, with the amount kept
 * as a String.
 */
package io.changenow.nowtracker.data.model.api.ontexplorer

import com.google.gson.annotations.SerializedName

data class OntBalance(
    @SerializedName("balance")
    val balance: String,
    @SerializedName("asset_name")
    val assetName: String
)
