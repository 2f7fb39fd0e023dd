/*
 * Holds the Kraken host and the path of the private balance endpoint.
 */
package io.changenow.nowtracker.features.exchangeconnections.connections.kraken

object KrakenApiCredentials {

    val apiBase = "https://api.kraken.com"

    val path = "/0/private/Balance"
}
