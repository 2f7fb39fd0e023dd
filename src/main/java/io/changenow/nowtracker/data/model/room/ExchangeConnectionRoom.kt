/*
 * Holds one exchange connection as a mutable record: its name, API key, secret key, exchange type,
 * optional last update time and optional passphrase, mapped by Gson from snake_case JSON keys and
 * exposed through ExchangeConnectionItem.
 */
package io.changenow.nowtracker.data.model.room

import io.changenow.nowtracker.features.exchangeconnections.ExchangeType
import com.google.gson.annotations.SerializedName

/**
 * id carries no SerializedName and defaults to 0; only lastUpdate and passphrase are nullable, so
 * both may be missing while the key fields must be set.
 */
data class ExchangeConnectionRoom(

    override var id: Int = 0,

    @SerializedName("name")
    override var name: String,

    @SerializedName("api_key")
    override var apikey: String,

    @SerializedName("secret_key")
    override var secretkey: String,

    @SerializedName("exchange_code")
    override var exchangeType: ExchangeType,

    @SerializedName("last_update")
    var lastUpdate: Long?,

    @SerializedName("passphrase")
    var passphrase: String?,


    ) : ExchangeConnectionItem
