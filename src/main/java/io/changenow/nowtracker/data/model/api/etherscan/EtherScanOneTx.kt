/*
 * Holds one transaction entry read from JSON, with Gson matching each field to the key named in
 * its annotation.
 */
package io.changenow.nowtracker.data.model.api.etherscan

import com.google.gson.annotations.SerializedName

/**
 * Timestamp, value and confirmations all stay Strings here, so callers must parse the numbers
 * themselves.
 */
data class EtherScanOneTx(
    @SerializedName(value = "timeStamp")
    val timeStamp: String,
    @SerializedName(value = "hash")
    val hash: String,
    @SerializedName(value = "value")
    val value: String,
    @SerializedName(value = "confirmations")
    val confirmations: String,
    @SerializedName(value = "from")
    val from: String,
    @SerializedName(value = "to")
    val to: String,
)
