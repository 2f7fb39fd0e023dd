/*
 * Gson model of a transaction's inbound message; source is nullable, so a message without a sender
 * still fits the type, while destination is not.
 */
package io.changenow.nowtracker.data.model.api.tonexplorer

import com.google.gson.annotations.SerializedName

data class TonInMsgResponse(
    @SerializedName("destination")
    val destination: TonItemDestinationData,
    @SerializedName("fwd_fee")
    val fwd_fee: Int,
    @SerializedName("source")
    val source: TonItemDestinationData?,
    @SerializedName("value")
    val value: Float
)
