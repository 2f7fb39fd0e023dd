package io.changenow.nowtracker.data.model.room

import k7.b_2

data class PositionOnExchangeConnectionRoom(
    override var id: Int = 0,

    @b_2("connection_id")
    val connection_id: Int = 0,

    @b_2("name")
    override var name: String,

    @b_2("ticker")
    override var ticker: String,

    @b_2("family")
    var family: String,

    @b_2("amount")
    override var amount: Float? = null,

    @b_2("estimated")
    override var estimated: Float? = null,

    @b_2("hidden")
    var hidden: Boolean = false,

    var connectionName : String? = null

) : WalletItem{

    /**
     * Takes family before name, unlike the primary constructor, and reorders them when forwarding.
     * connectionName becomes an empty string here, not null.
     */
    constructor(
        id: Int,
        connection_id: Int,
        family: String,
        name: String,
        ticker: String,
        amount: Float?,
        estimated: Float?,
        hidden: Boolean
    ) : this(id, connection_id, name, ticker, family, amount, estimated, hidden, "")
}
