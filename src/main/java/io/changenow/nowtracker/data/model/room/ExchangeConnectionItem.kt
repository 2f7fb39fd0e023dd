/*
 * Common shape of a stored exchange connection: its type, id, name and API key pair.
 */
package io.changenow.nowtracker.data.model.room

import io.changenow.nowtracker.features.exchangeconnections.ExchangeType

interface ExchangeConnectionItem {
    var exchangeType: ExchangeType
    val id: Int
    var name: String
    var apikey: String
    var secretkey: String
}
