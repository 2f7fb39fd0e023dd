package io.changenow.nowtracker.data.model.api.xnoexplorer

import v8.b_2

/**
 * amount, balance and height stay Strings; only local_timestamp is typed as a Long.
 */
data class XnoTxResponse(
    @b_2("account")
    val account: String,
    @b_2("amount")
    val amount: String,
    @b_2("balance")
    val balance: String,
    @b_2("hash")
    val hash: String,
    @b_2("link")
    val link: String,
    @b_2("local_timestamp")
    val local_timestamp: Long,
    @b_2("representative")
    val representative: String,
    @b_2("subtype")
    val subtype: String,
    @b_2("type")
    val type: String,
    @b_2("height")
    val height: String
)
