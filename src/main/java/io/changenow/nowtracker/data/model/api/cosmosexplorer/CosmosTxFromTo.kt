/*
 * Holds the sender, recipient and amount of a transaction message. All three are nullable, so
 * absent keys stay null, and amount stays an unparsed JsonElement.
 */
package io.changenow.nowtracker.data.model.api.cosmosexplorer

import com.google.gson.JsonElement

import com.google.gson.annotations.SerializedName

data class CosmosTxFromTo(
    @SerializedName("from_address")
    val from_address: String?,
    @SerializedName("to_address")
    val to_address: String?,
    @SerializedName("amount")
    val amount: JsonElement?
)
