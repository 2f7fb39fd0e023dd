package io.changenow.nowtracker.data.model.room

import k7.b_2

/**
 * Like HiddenWalletRoom but without address or contract. amount and estimated start null.
 */
data class NonAddressRoom(
    override var id: Int = 0,

    @b_2("name")
    override var name: String,

    @b_2("ticker")
    override var ticker: String,

    @b_2("family")
    var family: String,

    @b_2("amount")
    override var amount: Float? = null,

    @b_2("estimated")
    override var estimated: Float? = null
    ) : WalletItem
