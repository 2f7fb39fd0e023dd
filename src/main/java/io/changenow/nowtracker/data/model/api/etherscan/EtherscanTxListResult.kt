/*
 * Gson target whose result array is read into a list of EtherScanOneTx entries.
 */
package io.changenow.nowtracker.data.model.api.etherscan

import com.google.gson.annotations.SerializedName

data class EtherscanTxListResult(
    @SerializedName(value = "result")
    val result: List<EtherScanOneTx>
)
