/*
 * Holds one transaction message: its type string and the from/to value it carries.
 */
package io.changenow.nowtracker.data.model.api.cosmosexplorer

import com.google.gson.annotations.SerializedName

data class CosmosTxMsg(
    @SerializedName("type") val type: String,
    @SerializedName("value") val value: CosmosTxFromTo
)
