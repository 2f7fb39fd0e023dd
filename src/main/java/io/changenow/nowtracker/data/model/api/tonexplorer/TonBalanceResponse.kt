/*
 * Gson model holding an account balance, kept as the raw JSON string.
 */
package io.changenow.nowtracker.data.model.api.tonexplorer

import com.google.gson.annotations.SerializedName

data class TonBalanceResponse(
    @SerializedName("balance")
    val balance: String
)
