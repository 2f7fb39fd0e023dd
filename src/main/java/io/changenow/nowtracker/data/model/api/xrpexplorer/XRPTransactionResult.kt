/*
 * Holds the transactions list read from the response's result object.
 */
package io.changenow.nowtracker.data.model.api.xrpexplorer

import com.google.gson.annotations.SerializedName

data class XRPTransactionResult(
    @SerializedName("transactions") val transactions: List<XRPTransactionItem>
)
