package io.changenow.nowtracker.data.model.api.cosmosexplorer

import j7.p_2

import k7.b_2

/**
 * Every field is nullable, so a message missing a sender, receiver or amount still parses.
 */
data class CosmosTxFromTo(
    @b_2("from_address")
    val from_address: String?,
    @b_2("to_address")
    val to_address: String?,
    @b_2("amount")
    val amount: p_2?
)
