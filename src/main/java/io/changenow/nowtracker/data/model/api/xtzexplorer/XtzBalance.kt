/*
 * Gson model that maps the JSON total_balance field to a Float.
 */
package io.changenow.nowtracker.data.model.api.xtzexplorer

import com.google.gson.annotations.SerializedName

data class XtzBalance(
    @field:SerializedName("total_balance") val totalBalance: Float
)
