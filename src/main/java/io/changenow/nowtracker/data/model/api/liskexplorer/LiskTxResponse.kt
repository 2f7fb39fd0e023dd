/*
 * Wraps the array that Gson reads from the explorer's transactions key.
 */
package io.changenow.nowtracker.data.model.api.liskexplorer

import com.google.gson.annotations.SerializedName

data class LiskTxResponse(
    @field:SerializedName("transactions") val transactions: List<LiskTx>,
)
