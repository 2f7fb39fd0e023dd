/*
 * Gson decodes one explorer transaction here; a transfers list sits beside the single recipient,
 * which is a nullable var and so may be absent or reassigned.
 */
package io.changenow.nowtracker.data.model.api.wavesexplorer

import com.google.gson.annotations.SerializedName

data class WavesTx(@SerializedName("amount") val amount: Long,
                   @SerializedName("sender") val sender: String,
                   @SerializedName("recipient") var recipient: String?,
                   @SerializedName("transfers") val transfers: List<WavesTxTransfer>,
                   @SerializedName("id") val id: String,
                   @SerializedName("timestamp") val timestamp: Long)
