package io.changenow.nowtracker.data.model.api.flrexplorer

import v8.b_2

/**
 * Only timeStamp is numeric; confirmations, status and value stay as text.
 */
data class FlrTxDataResponse(
  @b_2("confirmations") val confirmations: String,
  @b_2("from") val from: String,
  @b_2("hash") val hash: String,
  @b_2("timeStamp") val timeStamp: Long,
  @b_2("to") val to: String,
  @b_2("txreceipt_status") val txreceipt_status: String,
  @b_2("value") val value: String
)
