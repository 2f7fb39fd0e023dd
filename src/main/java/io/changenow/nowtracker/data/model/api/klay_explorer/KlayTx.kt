/*
 * One transaction record that Gson maps from snake_case keys; all fields, even block height and
 * value, stay Strings and are not parsed here.
 */
package io.changenow.nowtracker.data.model.api.klay_explorer

import com.google.gson.annotations.SerializedName

data class KlayTx(
    @SerializedName("block_signed_at") val blockSignedAt: String,
    @SerializedName("block_height") val blockHeight: String,
    @SerializedName("tx_hash") val txHash: String,
    @SerializedName("from_address") val fromAddress: String,
    @SerializedName("to_address") val toAddress: String,
    val value: String
)
