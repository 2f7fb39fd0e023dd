package io.changenow.nowtracker.features.exchangeconnections.connections

object BinanceApiCredentials {
    val apiBase = "https://api.binance.com"
    //Binance signed endpoint
    //Requests to it carry a signature made by Signer.sign(...)
    val path = "/api/v3/account"

}
