package io.changenow.nowtracker.data.model.api.xtzexplorer

import k7.b_2

/**
 * Reads the value stored under "total_balance"; a Float keeps only about seven significant digits.
 */
data class XtzBalance(
    @field:b_2("total_balance") val totalBalance: Float
)
