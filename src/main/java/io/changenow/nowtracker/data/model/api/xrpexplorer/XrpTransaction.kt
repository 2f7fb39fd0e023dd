/*
 * Gson model that wraps one transaction's fields under the JSON key tx.
 */
package io.changenow.nowtracker.data.model.api.xrpexplorer

import com.google.gson.annotations.SerializedName

data class XrpTransaction(
    @SerializedName("tx")
    val tx: XrpTx
)
