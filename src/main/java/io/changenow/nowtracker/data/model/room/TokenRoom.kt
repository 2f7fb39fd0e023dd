package io.changenow.nowtracker.data.model.room

import k7.b_2

/**
 * id defaults to 0; amount and estimated stay null until assigned.
 */
data class TokenRoom(
    override var id: Int = 0,
    @b_2("address")
    var address: String,
    @b_2("contract")
    var contract: String,
    @b_2("family")
    var family: String,
    @b_2("name")
    override var name: String,
    @b_2("ticker")
    override var ticker: String,
    @b_2("amount")
    override var amount: Float? = null,
    @b_2("estimated")
    override var estimated: Float? = null
) : WalletItem
