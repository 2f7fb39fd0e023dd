package io.changenow.nowtracker.data.model.api.xnoexplorer

import v8.b_2

/**
 * The balance sits one level down, so read it as account.balance.
 */
data class XnoBalanceResponse(
    @b_2("account")
    val account: XnoAccountData
)
