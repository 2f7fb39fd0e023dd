/*
 * Describes one transaction from JSON, with nested address and hash objects and a Long value.
 */
package io.changenow.nowtracker.data.model.api.iotaexplorer

import com.google.gson.annotations.SerializedName

data class IotaTx(
        @SerializedName("address") val address: IotaTxAddress,
        @SerializedName("hash") val hash: IotaTxHash,
        @SerializedName("value") val value: Long
)
