/*
 * Holds an address and its total balance, which Gson reads from the JSON key balance_total.
 */
package io.changenow.nowtracker.data.model.api.polkadot

import java.math.BigDecimal

import com.google.gson.annotations.SerializedName

data class PolkadotBalanceAttributes(
    val address: String? = null,
    @SerializedName("balance_total") val balanceTotal: BigDecimal? = null,
)
