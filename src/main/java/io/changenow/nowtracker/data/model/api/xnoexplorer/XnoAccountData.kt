package io.changenow.nowtracker.data.model.api.xnoexplorer

import v8.b_2

/**
 * Nested under XnoBalanceResponse.account; balance stays an unparsed String.
 */
data class XnoAccountData(
    @b_2("balance")
    val balance: String
)
