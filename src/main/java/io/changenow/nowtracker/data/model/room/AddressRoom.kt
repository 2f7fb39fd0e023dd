/*
 * A saved wallet address as a WalletItem; Gson maps the annotated keys, id defaults to 0, and
 * amount and estimated default to null.
 */
package io.changenow.nowtracker.data.model.room

import com.google.gson.annotations.SerializedName

data class AddressRoom(
    override var id: Int = 0,
    @SerializedName("address") var address: String,
    @SerializedName("name") override var name: String,
    @SerializedName("ticker") override var ticker: String,
    @SerializedName("amount") override var amount: Float? = null,
    @SerializedName("estimated") override var estimated: Float? = null
) : WalletItem
