/*
 * Gson serializes this request body; only criteriaSet needs a value, and the defaults ask for 20
 * results from offset 0 over the default range in "desc" order.
 */
package io.changenow.nowtracker.data.model.api.vetexplorer

import com.google.gson.annotations.SerializedName

data class VetTxListRequest(
    @SerializedName("range")
    val range: VetTxListRequestRange = VetTxListRequestRange(),
    @SerializedName("options")
    val options: VetTxListRequestOptions = VetTxListRequestOptions(),
    @SerializedName("criteriaSet")
    val criteriaSet: List<Any>,
    @SerializedName("order")
    val order: String = "desc"
)
