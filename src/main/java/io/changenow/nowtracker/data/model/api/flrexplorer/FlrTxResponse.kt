package io.changenow.nowtracker.data.model.api.flrexplorer

import v8.b_2

/**
 * Transactions come as a list under result, one entry per transaction.
 */
data class FlrTxResponse(
  @b_2("result") val result: List<FlrTxDataResponse>
)
