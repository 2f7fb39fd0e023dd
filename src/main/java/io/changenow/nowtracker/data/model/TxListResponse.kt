/*
 * Wraps the transaction list that Gson reads from the JSON key "txs".
 */
package io.changenow.nowtracker.data.model

import com.google.gson.annotations.SerializedName

data class TxListResponse(
    @SerializedName(value = "txs")
    val txs: List<InsightTxOne>
)
