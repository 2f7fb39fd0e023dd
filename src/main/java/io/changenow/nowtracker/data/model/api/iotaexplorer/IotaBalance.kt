/*
 * Holds one balance parsed from JSON as a whole Long number.
 */
package io.changenow.nowtracker.data.model.api.iotaexplorer

import com.google.gson.annotations.SerializedName

data class IotaBalance(
        @SerializedName("balance") val balance: Long
)
