/*
 * Holds one operation entry read from JSON, with Gson matching each field to its annotated key.
 */
package io.changenow.nowtracker.data.model.api.ethplorer

import com.google.gson.annotations.SerializedName

/**
 * Unlike EtherScanOneTx, timestamp is a Long here, but value stays a String that callers must
 * parse.
 */
data class EthplorerTx(
    @SerializedName(value = "timestamp")
    val timestamp: Long,
    @SerializedName(value = "transactionHash")
    val transactionHash: String,
    @SerializedName(value = "value")
    val value: String,
    @SerializedName(value = "from")
    val from: String,
    @SerializedName(value = "to")
    val to: String,
)
