/*
 * Gson maps one transaction from JSON here; each field is nullable, so a key missing from the
 * reply leaves that field null.
 */
package io.changenow.nowtracker.data.model.api.aptexplorer

import com.google.gson.annotations.SerializedName

data class AptTxItemResponse(
    @SerializedName("hash") val hash: String?,
    @SerializedName("timestamp") val timestamp: String?,
    @SerializedName("sender") val from: String?,
    @SerializedName("gas_used") val amount: String?,
    @SerializedName("success") val success: Boolean?,
    @SerializedName("payload") val payload: Payload?
) {
    data class Payload(
        @SerializedName("arguments") val arguments: List<String>?,
        @SerializedName("function") val function: String?
    )
}
