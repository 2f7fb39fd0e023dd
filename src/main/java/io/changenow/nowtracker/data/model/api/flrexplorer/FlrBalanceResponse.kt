package io.changenow.nowtracker.data.model.api.flrexplorer

import v8.b_2

/**
 * The balance is kept as a String, so nothing is parsed as a number here.
 */
data class FlrBalanceResponse(
  @b_2("result") val result: String
)
