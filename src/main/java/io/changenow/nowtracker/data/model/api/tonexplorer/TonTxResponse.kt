package io.changenow.nowtracker.data.model.api.tonexplorer

import v8.b_2

/**
 * The list is non-null in the type, though it may be empty.
 */
data class TonTxResponse(
    @b_2("transactions")
    val transactions: List<TnoTxItemResponse>
)
