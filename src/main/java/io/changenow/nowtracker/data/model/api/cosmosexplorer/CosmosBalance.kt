/*
 * Holds one balance entry: a denomination and its amount, both kept as strings.
 */
package io.changenow.nowtracker.data.model.api.cosmosexplorer

import com.google.gson.annotations.SerializedName

data class CosmosBalance(
    @SerializedName("denom") val denom: String,
    @SerializedName("amount") val amount: String
)
