/*
 * Gson target for a reply whose "result" array holds OntTx transactions.
 */
package io.changenow.nowtracker.data.model.api.ontexplorer

import com.google.gson.annotations.SerializedName

data class OntTxResponse(
    @SerializedName("result")
    val result: List<OntTx>
)
