/*
 * Describes a hidden wallet entry by address, contract, family, name and ticker, with optional
 * amount and estimated values, exposed through WalletItem.
 */
package io.changenow.nowtracker.data.model.room

import com.google.gson.annotations.SerializedName

/**
 * id defaults to 0, and amount and estimated start as null until values are assigned.
 */
data class HiddenWalletRoom(

    override var id: Int = 0,

    @SerializedName("address")
    var address: String,

    @SerializedName("contract")
    var contract: String,

    @SerializedName("family")
    var family: String,

    @SerializedName("name")
    override var name: String,

    @SerializedName("ticker")
    override var ticker: String,

    @SerializedName("amount")
    override var amount: Float? = null,

    @SerializedName("estimated")
    override var estimated: Float? = null

) : WalletItem
