/*
 * Pairs one IotaTx with its isConfirmed flag and a Long timestamp, all read from the same JSON
 * object.
 */
package io.changenow.nowtracker.data.model.api.iotaexplorer

import com.google.gson.annotations.SerializedName

data class IotaTxResponse(
        @SerializedName("transaction") val transaction: IotaTx,
        @SerializedName("isConfirmed") val isConfirmed: Boolean,
        @SerializedName("timestamp") val timestamp: Long
)
