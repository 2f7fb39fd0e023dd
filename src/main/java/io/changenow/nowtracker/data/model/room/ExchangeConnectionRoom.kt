package io.changenow.nowtracker.data.model.room

import io.changenow.nowtracker.features.exchangeconnections.ExchangeType
import k7.b_2

/**
 * id defaults to 0. The nullable lastUpdate and passphrase have no default, so callers must pass
 * them, even as null.
 */
data class ExchangeConnectionRoom(

    override var id: Int = 0,

    @b_2("name")
    override var name: String,

    @b_2("api_key")
    override var apikey: String,

    @b_2("secret_key")
    override var secretkey: String,

    @b_2("exchange_code")
    override var exchangeType: ExchangeType,

    @b_2("last_update")
    var lastUpdate: Long?,

    @b_2("passphrase")
    var passphrase: String?,


    ) : ExchangeConnectionItem
