/*
 * Gson model for one transaction output: its script and amount.
 */
package io.changenow.nowtracker.data.model

import com.google.gson.annotations.SerializedName

data class InsightVout(
    @field:SerializedName("scriptPubKey") val scriptPubKey: InsightScriptPk,
    @field:SerializedName("value") val value: String
)
