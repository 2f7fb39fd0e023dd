/*
 * Gson target whose operations array is read into a list of EthplorerTx entries.
 */
package io.changenow.nowtracker.data.model.api.ethplorer

import com.google.gson.annotations.SerializedName

data class EthplorerTxListResult(
    @SerializedName(value = "operations")
    val operations: List<EthplorerTx>
)
