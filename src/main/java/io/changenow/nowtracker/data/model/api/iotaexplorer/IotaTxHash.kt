/*
 * Wraps the hash string read from a nested JSON "value" field.
 */
package io.changenow.nowtracker.data.model.api.iotaexplorer

import com.google.gson.annotations.SerializedName

data class IotaTxHash(
        @SerializedName("value") val value: String
)
