/*
 * Gson target for a reply whose "entries" array holds NeoTx transactions.
 */
package io.changenow.nowtracker.data.model.api.neoexplorer

import com.google.gson.annotations.SerializedName

data class NeoTxResponse(
    @SerializedName("entries")
    val entries: List<NeoTx>
)
