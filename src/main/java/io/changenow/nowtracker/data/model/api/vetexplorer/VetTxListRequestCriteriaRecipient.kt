/*
 * Criteria entry that Gson writes as a one-key {"recipient": ...} object.
 */
package io.changenow.nowtracker.data.model.api.vetexplorer

import com.google.gson.annotations.SerializedName

data class VetTxListRequestCriteriaRecipient(
    @SerializedName("recipient")
    val recipient: String = ""
)
