/*
 * Holds the messages of one Cosmos transaction, read from the JSON key "msg".
 */
package io.changenow.nowtracker.data.model.api.cosmosexplorer

import com.google.gson.annotations.SerializedName

data class CosmosTxValue(
    @SerializedName("msg")
    val msg: List<CosmosTxMsg>
)
