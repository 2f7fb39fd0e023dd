package io.changenow.nowtracker.data.model.api.tonexplorer

import v8.b_2

/**
 * One transaction entry; in_msg is required here, though its source may be null.
 */
data class TnoTxItemResponse(
    @b_2("hash")
    val hash: String,
    @b_2("in_msg")
    val in_msg: TonInMsgResponse,
    @b_2("utime")
    val utime: Long
)
