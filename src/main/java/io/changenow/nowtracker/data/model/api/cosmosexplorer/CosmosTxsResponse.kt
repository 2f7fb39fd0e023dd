/*
 * Wraps a list of Cosmos transactions taken from the JSON key "txs".
 */
package io.changenow.nowtracker.data.model.api.cosmosexplorer

import com.google.gson.annotations.SerializedName

data class CosmosTxsResponse(
    @SerializedName("txs")
    val txs: List<CosmosTx>
)
