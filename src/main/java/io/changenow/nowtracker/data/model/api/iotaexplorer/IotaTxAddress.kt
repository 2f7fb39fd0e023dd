/*
 * Holds an address string from the JSON "value" field, together with its spentFrom flag.
 */
package io.changenow.nowtracker.data.model.api.iotaexplorer

import com.google.gson.annotations.SerializedName

data class IotaTxAddress(
        @SerializedName("spentFrom") val spentFrom: Boolean,
        @SerializedName("value") val value: String
)
