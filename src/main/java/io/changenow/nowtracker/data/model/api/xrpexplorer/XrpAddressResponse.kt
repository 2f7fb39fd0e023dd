package io.changenow.nowtracker.data.model.api.xrpexplorer

import k7.b_2

/**
 * Pairs the account state with its transaction list for one data entry.
 */
data class XrpAddressResponse(
    @b_2("account")
    val account: XrpAccount,
    @b_2("transactions")
    val transactions: XrpTransactionList
)
