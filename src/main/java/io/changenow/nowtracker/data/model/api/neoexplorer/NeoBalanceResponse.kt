/*
 * Gson target for a reply whose "balance" array becomes NeoBalance entries.
 */
package io.changenow.nowtracker.data.model.api.neoexplorer

import com.google.gson.annotations.SerializedName

data class NeoBalanceResponse(
    @SerializedName("balance")
    val balance: List<NeoBalance>
)
