/*
 * Holds the Kucoin base URLs and the accounts path that each request is signed over.
 */
package io.changenow.nowtracker.features.exchangeconnections.connections.kucoin

object KucoinApiCredentials {
    val sandboxApiBase = "https://openapi-sandbox.kucoin.com"
    val apiPath = "/api/v1/accounts"
    val apiBase = "https://api.kucoin.com"
}
