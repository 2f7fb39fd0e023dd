/*
 * Holds one coin's quotes in ten fiat currencies, each one read by Gson from the JSON key matching
 * its ticker. The companion builds placeholder quotes: emptyInstance fills every currency with
 * FiatQuoteModel.emptyInstance(), and quoteWithFiat starts from that and overwrites a single
 * currency with values taken from a stored CoinRoom.
 */
package io.changenow.nowtracker.data.model.api.coinmarketcap

import io.changenow.nowtracker.data.model.room.CoinRoom

import com.google.gson.annotations.SerializedName

data class QuoteModel(

    @SerializedName("USD")
    var usd: FiatQuoteModel,

    @SerializedName("EUR")
    var eur: FiatQuoteModel,

    @SerializedName("RUB")
    var rub: FiatQuoteModel,

    @SerializedName("GBP")
    var gbp: FiatQuoteModel,

    @SerializedName("SEK")
    var sek: FiatQuoteModel,

    @SerializedName("INR")
    var inr: FiatQuoteModel,

    @SerializedName("CNY")
    var cny: FiatQuoteModel,

    @SerializedName("HKD")
    var hkd: FiatQuoteModel,

    @SerializedName("JPY")
    var jpy: FiatQuoteModel,

    @SerializedName("PKR")
    var pkr: FiatQuoteModel

) {
    companion object {
        /**
         * Serves as the base for quoteWithFiat, which reassigns one of the var fields on the
         * returned object.
         */
        fun emptyInstance(): QuoteModel {
            return QuoteModel(
                FiatQuoteModel.emptyInstance(),
                FiatQuoteModel.emptyInstance(),
                FiatQuoteModel.emptyInstance(),
                FiatQuoteModel.emptyInstance(),
                FiatQuoteModel.emptyInstance(),
                FiatQuoteModel.emptyInstance(),
                FiatQuoteModel.emptyInstance(),
                FiatQuoteModel.emptyInstance(),
                FiatQuoteModel.emptyInstance(),
                FiatQuoteModel.emptyInstance()
            )
        }

        fun quoteWithFiat(coinRoom: CoinRoom, fiatTicker: String): QuoteModel {
            val quoteComplete = emptyInstance()
            // Copies price, percent24h and marketCap from coinRoom, and sets the two remaining
            // slots to 0.0f.
            val fiat = FiatQuoteModel(
                coinRoom.price,
                0.0f,
                coinRoom.percent24h,
                0.0f,
                coinRoom.marketCap
            )
            // A ticker outside the ten listed matches no branch, so the result stays fully empty.
            // Matching is case-sensitive, so "usd" in lowercase also leaves usd unset.
            when (fiatTicker) {
                "CNY" -> quoteComplete.cny = fiat
                "EUR" -> quoteComplete.eur = fiat
                "GBP" -> quoteComplete.gbp = fiat
                "HKD" -> quoteComplete.hkd = fiat
                "INR" -> quoteComplete.inr = fiat
                "JPY" -> quoteComplete.jpy = fiat
                "PKR" -> quoteComplete.pkr = fiat
                "RUB" -> quoteComplete.rub = fiat
                "SEK" -> quoteComplete.sek = fiat
                "USD" -> quoteComplete.usd = fiat
            }
            return quoteComplete
        }
    }
}
