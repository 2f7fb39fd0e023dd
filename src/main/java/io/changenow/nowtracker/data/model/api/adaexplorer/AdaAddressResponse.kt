/*
 * Wraps one AdaAddress under the JSON key "address" for Gson.
 */
package io.changenow.nowtracker.data.model.api.adaexplorer

import com.google.gson.annotations.SerializedName

data class AdaAddressResponse(
    @SerializedName("address")
    val address: AdaAddress
)
