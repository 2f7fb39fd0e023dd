package io.changenow.nowtracker.data.model.api.xrpexplorer

import k7.b_2

/**
 * Amount stays a String and date a Long; hash and txid are separate fields.
 */
data class XrpTx(
    @b_2("Account")
    val account: String,
    @b_2("Amount")
    val amount: String,
    @b_2("Destination")
    val destination: String,
    @b_2("date")
    val date: Long,
    @b_2("hash")
    val hash: String,
    @b_2("txid")
    val txid: String
)
