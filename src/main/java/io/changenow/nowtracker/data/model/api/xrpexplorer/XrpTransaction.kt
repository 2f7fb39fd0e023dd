package io.changenow.nowtracker.data.model.api.xrpexplorer

import k7.b_2

/**
 * Each list element nests its transaction fields under tx.
 */
data class XrpTransaction(
    @b_2("tx")
    val tx: XrpTx
)
