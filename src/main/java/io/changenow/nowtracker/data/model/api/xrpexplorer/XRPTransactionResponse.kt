/*
 * Top-level account_tx response, whose result object holds the transaction list.
 */
package io.changenow.nowtracker.data.model.api.xrpexplorer

import com.google.gson.annotations.SerializedName

data class XRPTransactionResponse(
    @SerializedName("result") val result: XRPTransactionResult
)
