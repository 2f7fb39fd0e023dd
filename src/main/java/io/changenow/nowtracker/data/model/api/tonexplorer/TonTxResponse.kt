/*
 * Top-level Gson model of a transactions reply, listing TnoTxItemResponse entries.
 */
package io.changenow.nowtracker.data.model.api.tonexplorer

import com.google.gson.annotations.SerializedName

data class TonTxResponse(
    @SerializedName("transactions")
    val transactions: List<TnoTxItemResponse>
)
