/*
 * Gson model for one TON transaction, read from the list in TonTxResponse, carrying its hash,
 * inbound message and utime timestamp.
 */
package io.changenow.nowtracker.data.model.api.tonexplorer

import com.google.gson.annotations.SerializedName

data class TnoTxItemResponse(
    @SerializedName("hash")
    val hash: String,
    @SerializedName("in_msg")
    val in_msg: TonInMsgResponse,
    @SerializedName("utime")
    val utime: Long
)
