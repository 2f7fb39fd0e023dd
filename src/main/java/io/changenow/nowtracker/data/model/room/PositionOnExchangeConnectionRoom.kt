/*
 * Records one asset balance held on an exchange connection, linked to that connection through
 * connection_id, with a hidden flag and an optional connectionName.
 */
package io.changenow.nowtracker.data.model.room

import com.google.gson.annotations.SerializedName

/**
 * connectionName is the only field without a SerializedName and defaults to null; hidden defaults
 * to false and connection_id to 0.
 */
data class PositionOnExchangeConnectionRoom(
    override var id: Int = 0,

    @SerializedName("connection_id")
    val connection_id: Int = 0,

    @SerializedName("name")
    override var name: String,

    @SerializedName("ticker")
    override var ticker: String,

    @SerializedName("family")
    var family: String,

    @SerializedName("amount")
    override var amount: Float? = null,

    @SerializedName("estimated")
    override var estimated: Float? = null,

    @SerializedName("hidden")
    var hidden: Boolean = false,

    var connectionName : String? = null

) : WalletItem{

    /**
     * Takes family before name and reorders them for the primary constructor, and sets
     * connectionName to an empty string, so objects built here never start with a null
     * connectionName.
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
