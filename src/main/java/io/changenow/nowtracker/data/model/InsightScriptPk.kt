/*
 * Gson model for a script object that lists its addresses.
 */
package io.changenow.nowtracker.data.model

import com.google.gson.annotations.SerializedName

data class InsightScriptPk(
    @field:SerializedName("addresses") val addresses: List<String>?
)
