package io.changenow.nowtracker.data.model.api.tonexplorer

import v8.b_2

/**
 * source is nullable while destination is not, so only the sender may be absent.
 */
data class TonInMsgResponse(
    @b_2("destination")
    val destination: TonItemDestinationData,
    @b_2("fwd_fee")
    val fwd_fee: Int,
    @b_2("source")
    val source: TonItemDestinationData?,
    @b_2("value")
    val value: Float
)
