package io.changenow.nowtracker.data.model.api.liskexplorer

import k7.b_2

/**
 * Balance is kept as the raw String, and nothing in this class parses it into a number.
 */
data class LiskBalanceResponse(
    @field:b_2("address") val address: String,
    @field:b_2("balance") val balance: String,
)
