/*
 * Holds the raw transaction body, with the CosmosTxValue found under the "value" key.
 */
package io.changenow.nowtracker.data.model.api.cosmosexplorer

import com.google.gson.annotations.SerializedName

data class CosmosTxRaw(
    @SerializedName("value") val value: CosmosTxValue
)
