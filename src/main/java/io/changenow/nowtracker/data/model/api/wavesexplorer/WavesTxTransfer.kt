/*
 * One recipient-and-amount entry inside a WavesTx transfers list, decoded by Gson.
 */
package io.changenow.nowtracker.data.model.api.wavesexplorer

import com.google.gson.annotations.SerializedName

data class WavesTxTransfer(
        @SerializedName("recipient") val recipient: String,
        @SerializedName("amount") val amount: Long
)
