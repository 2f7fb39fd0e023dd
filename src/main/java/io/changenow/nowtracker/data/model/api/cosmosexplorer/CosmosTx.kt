/*
 * Holds one transaction: its hash, its raw body under "tx", and its timestamp string.
 */
package io.changenow.nowtracker.data.model.api.cosmosexplorer

import com.google.gson.annotations.SerializedName

data class CosmosTx(
    @SerializedName("txhash") val txhash: String,
    @SerializedName("tx") var tx: CosmosTxRaw,
    @SerializedName("timestamp") val timestamp: String
)
