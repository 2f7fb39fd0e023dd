package io.changenow.nowtracker.data.model.api.tonexplorer

import v8.b_2

/**
 * Shared by source and destination of TonInMsgResponse, holding one address string.
 */
data class TonItemDestinationData(
    @b_2("address")
    val address: String
)
