/*
 * Gson target for one asset movement inside an OntTx, holding a String amount, the asset name and
 * both addresses.
 */
package io.changenow.nowtracker.data.model.api.ontexplorer

import com.google.gson.annotations.SerializedName

data class OntTransfer(
    @SerializedName("amount")
    val amount: String,
    @SerializedName("from_address")
    val from_address: String,
    @SerializedName("to_address")
    val to_address: String,
    @SerializedName("asset_name")
    val asset_name: String
)
