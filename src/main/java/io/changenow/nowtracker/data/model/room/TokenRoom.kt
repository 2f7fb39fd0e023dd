/*
 * Holds one token for the wallet list, with Gson field names for its JSON keys, and fits the
 * shared WalletItem shape.
 */
package io.changenow.nowtracker.data.model.room

import com.google.gson.annotations.SerializedName

data class TokenRoom(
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
