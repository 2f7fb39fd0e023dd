/*
 * Represents a wallet item known only by name, ticker and family, with no address or contract
 * field.
 */
package io.changenow.nowtracker.data.model.room

import com.google.gson.annotations.SerializedName

/**
 * amount and estimated are the only nullable fields and default to null, so a balance can be
 * absent.
 */
data class NonAddressRoom(
    override var id: Int = 0,

    @SerializedName("name")
    override var name: String,

    @SerializedName("ticker")
    override var ticker: String,

    @SerializedName("family")
    var family: String,

    @SerializedName("amount")
    override var amount: Float? = null,

    @SerializedName("estimated")
    override var estimated: Float? = null
    ) : WalletItem
