/*
 * Pairs an account with its transactions, whose JSON key transactions binds to listTxes.
 */
package io.changenow.nowtracker.data.model.api.xlmexplorer

import com.google.gson.annotations.SerializedName

data class XlmAddressResponse(@SerializedName("account") val account: XlmAccount,
                              @SerializedName("transactions") val listTxes: List<XlmTx>)
