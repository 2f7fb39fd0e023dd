/*
 * Carries the IotaBalance entries read from the JSON "addresses" array.
 */
package io.changenow.nowtracker.data.model.api.iotaexplorer

import com.google.gson.annotations.SerializedName

data class IotaBalanceResponse(
        @SerializedName("addresses") val addresses: List<IotaBalance>
)
