package io.changenow.nowtracker.data.model

/**
 * Only datetime may be omitted. The amount is a Float, which holds about seven significant
 * digits.
 */
data class TxItem(
    val datetime: Long? = null,
    val txHash: String,
    val confirmations: String,
    val amount: Float,
    val from: String,
    val to: String,
)
