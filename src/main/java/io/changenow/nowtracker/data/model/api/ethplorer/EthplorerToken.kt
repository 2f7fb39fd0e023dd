/*
 * Pairs token metadata with a balance that Gson parses straight into a BigDecimal, which keeps
 * every digit exact.
 */
package io.changenow.nowtracker.data.model.api.ethplorer

import java.math.BigDecimal

import com.google.gson.annotations.SerializedName

data class EthplorerToken(
    @SerializedName(value = "tokenInfo")
    val tokenInfo: EthTokenInfo,
    @SerializedName(value = "balance")
    val balance: BigDecimal
)
