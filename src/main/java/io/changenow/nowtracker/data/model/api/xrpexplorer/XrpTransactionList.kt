/*
 * Gson model that exposes the JSON transactions array as listTxs, with each element wrapped in
 * XrpTransaction.
 */
package io.changenow.nowtracker.data.model.api.xrpexplorer

import com.google.gson.annotations.SerializedName

data class XrpTransactionList(
    @SerializedName("transactions")
    val listTxs: List<XrpTransaction>
)
