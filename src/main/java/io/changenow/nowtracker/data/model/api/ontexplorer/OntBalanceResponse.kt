/*
 * Gson target for a reply whose "result" array lists OntBalance entries.
 */
package io.changenow.nowtracker.data.model.api.ontexplorer

import com.google.gson.annotations.SerializedName

data class OntBalanceResponse(
    @SerializedName("result")
    val result: List<OntBalance>
)
