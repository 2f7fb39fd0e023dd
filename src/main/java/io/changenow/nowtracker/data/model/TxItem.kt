package io.changenow.nowtracker.data.model

/**
 * Only timestamp may be omitted. The amount is a Float, which holds about seven significant
 * digits.
 */
data class TxItem(
    val timestamp: Long? = null,
    val hash: String,
    val confirmations: String,
    val amount: Float,
    val from: String,
    val to: String,
)
