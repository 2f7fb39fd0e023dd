package io.changenow.nowtracker.data.model.api.xrpexplorer

import k7.b_2

/**
 * Wraps the account_data object; the balance is read through accountData.
 */
data class XrpAccount(
    @b_2("account_data")
    val accountData: XrpAccountData
)
