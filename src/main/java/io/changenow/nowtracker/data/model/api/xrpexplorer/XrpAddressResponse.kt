/*
 * Gson model that pairs one entry's account record with its transaction list, used as each value
 * of the explorer response map.
 */
package io.changenow.nowtracker.data.model.api.xrpexplorer

import com.google.gson.annotations.SerializedName

data class XrpAddressResponse(
    @SerializedName("account")
    val account: XrpAccount,
    @SerializedName("transactions")
    val transactions: XrpTransactionList
)
