/*
 * Gson target whose tokens array is read into a list of EthplorerToken entries.
 */
package io.changenow.nowtracker.data.model.api.ethplorer

import com.google.gson.annotations.SerializedName

data class EthplorerBalanceResult(
    @SerializedName(value = "tokens")
    val tokens: List<EthplorerToken>
)
