/*
 * Gson fills this from a Lisk explorer balance reply, keeping balance as an unparsed string.
 */
package io.changenow.nowtracker.data.model.api.liskexplorer

import com.google.gson.annotations.SerializedName

data class LiskBalanceResponse(
    @field:SerializedName("address") val address: String,
    @field:SerializedName("balance") val balance: String,
)
