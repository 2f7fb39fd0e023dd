/*
 * Gson model for one transaction input: sender address and amount.
 */
package io.changenow.nowtracker.data.model

import com.google.gson.annotations.SerializedName

data class InsightVin(
    @field:SerializedName("addr") val addr: String?,
    @field:SerializedName("value") val value: Float

)
