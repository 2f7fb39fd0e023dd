package io.changenow.nowtracker.data.model.api.xrpexplorer

import k7.b_2

/**
 * The property is named listTxs, but it maps the key transactions.
 */
data class XrpTransactionList(
    @b_2("transactions")
    val listTxs: List<XrpTransaction>
)
