/*
 * Criteria entry that Gson writes as a one-key {"sender": ...} object.
 */
package io.changenow.nowtracker.data.model.api.vetexplorer

import com.google.gson.annotations.SerializedName

data class VetTxListRequestCriteriaSender(
    @SerializedName("sender")
    val sender: String = ""
)
