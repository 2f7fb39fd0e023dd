package io.changenow.nowtracker.data.model.api.liskexplorer

import k7.b_2

/**
 * Amount, confirmations and timestamp are whole Long values, and every field here is non-nullable.
 */
data class LiskTx(
    @field:b_2("amount") val amount: Long,
    @field:b_2("confirmations") val confirmations: Long,
    @field:b_2("id") val id: String,
    @field:b_2("recipientId") val recipientId: String,
    @field:b_2("senderId") val senderId: String,
    @field:b_2("timestamp") val timestamp: Long,
)
