package io.changenow.nowtracker.data.model.api.fluxexplorer

import v8.b_2

/**
 * The Flux balance comes under data as text, not as a number.
 */
data class FluxBalanceResponse(
  @b_2("data") val data: String
)
