package io.changenow.nowtracker.data.model.api.tonexplorer

import v8.b_2

/**
 * The balance is kept as the raw String, and nothing here parses it.
 */
data class TonBalanceResponse(
    @b_2("balance")
    val balance: String
)
