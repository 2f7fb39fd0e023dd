/*
 * Gson reads a balance reply whose single "balance" value is kept as a string.
 */
package io.changenow.nowtracker.data.model.api.vetexplorer

import com.google.gson.annotations.SerializedName

data class VetBalanceResponse(
    @SerializedName("balance")
    val balance: String,
)
