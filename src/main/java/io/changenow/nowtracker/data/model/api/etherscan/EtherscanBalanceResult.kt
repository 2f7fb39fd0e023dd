/*
 * Gson target for a response whose result key holds a single string.
 */
package io.changenow.nowtracker.data.model.api.etherscan

import com.google.gson.annotations.SerializedName

data class EtherscanBalanceResult(
    @SerializedName(value = "result")
    val result: String
)
