package io.changenow.nowtracker.data.model.room

/** A fiat amount held in a portfolio, with its conversion into the selected fiat once computed. */
interface FiatBalanceInterface {
    var id: Int
    var ticker: String
    var label: String?
    var amount: Float?
    var portfolioId: Long?
    var name: String
    var walletItemConversionResult: WalletItemConversionResult?
}
