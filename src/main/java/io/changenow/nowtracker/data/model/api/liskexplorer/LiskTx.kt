/*
 * Holds one Lisk transaction as Gson reads it from the explorer's transaction list.
 */
package io.changenow.nowtracker.data.model.api.liskexplorer

import com.google.gson.annotations.SerializedName

/**
 * Amount, confirmations and timestamp arrive as whole Long numbers, while the ids stay strings.
 */
data class LiskTx(
    @field:SerializedName("amount") val amount: Long,
    @field:SerializedName("confirmations") val confirmations: Long,
    @field:SerializedName("id") val id: String,
    @field:SerializedName("recipientId") val recipientId: String,
    @field:SerializedName("senderId") val senderId: String,
    @field:SerializedName("timestamp") val timestamp: Long,
)
