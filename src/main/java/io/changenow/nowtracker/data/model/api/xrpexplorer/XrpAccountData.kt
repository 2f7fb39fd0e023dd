package io.changenow.nowtracker.data.model.api.xrpexplorer

import k7.b_2

/**
 * Balance stays a String as received; nothing here parses or converts it.
 */
data class XrpAccountData(
    @b_2("Balance")
    val balance: String
)
