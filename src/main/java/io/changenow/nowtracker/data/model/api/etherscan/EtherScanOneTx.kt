package io.changenow.nowtracker.data.model.api.etherscan

import k7.b_2

/**
 * Numeric fields stay as text, so callers must parse timeStamp, value and confirmations.
 */
data class EtherScanOneTx(
    @b_2(value = "timeStamp")
    val timeStamp: String,
    @b_2(value = "hash")
    val hash: String,
    @b_2(value = "value")
    val value: String,
    @b_2(value = "confirmations")
    val confirmations: String,
    @b_2(value = "from")
    val from: String,
    @b_2(value = "to")
    val to: String,
)
