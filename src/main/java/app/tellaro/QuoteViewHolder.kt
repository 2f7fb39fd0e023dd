/*
 * Picks the fiat price entry of a coin quote by currency code, and turns a float into a short
 * number string plus a magnitude suffix. Both functions sit in the companion object, so they are
 * called without a holder instance.
 */
package app.tellaro

import android.view.View
import androidx.recyclerview.widget.RecyclerView
import formatting.WalletFormatter
import io.changenow.nowtracker.data.model.api.coinmarketcap.FiatQuoteModel
import io.changenow.nowtracker.data.model.api.coinmarketcap.QuoteModel

class QuoteViewHolder (
    view: View
) : RecyclerView.ViewHolder(view) {
    companion object {
        /**
         * The match is exact and case-sensitive, so a null, lowercase or unlisted code returns the
         * USD entry instead of failing.
         */
        fun selectFiatQuote (quote: QuoteModel, fiat: String?): FiatQuoteModel =
            when (fiat)  {
                "USD" -> quote.usd
                "RUB" -> quote.rub
                "HKD" -> quote.hkd
                "SEK" -> quote.sek
                "CNY"-> quote.cny
                "INR" -> quote.inr
                "JPY" -> quote.jpy
                "EUR" -> quote.eur
                "GBP" -> quote.gbp
                "PKR" -> quote.pkr
                else -> quote.usd
            }
    /**
     * Picks a scale from the number of digits before the separator in the one-decimal form. With
     * up to six digits, or no separator (index 0), the result is the whole number with no suffix.
     * For a value formatted as 1234567.8, the separator is at 7 and index is 8, so the value is
     * divided by a million and shown with four decimals and the suffix M.
     */
    fun formatAbbreviated(v: Float): Pair<String, String> =
        with(WalletFormatter.formatDecimals(v, 1)) {
            // Position just after the decimal separator, or 0 if there is none
            val index = indexOfFirst { it in listOf('.', ',') } + 1
            when (index) {
                in 0..7 -> Pair(WalletFormatter.formatDecimals(v, 0), "")
                4 -> Pair(WalletFormatter.formatDecimals(v / 1000, 4), "")
                6 -> Pair(WalletFormatter.formatDecimals(v / 1000, 3), "")
                7 -> Pair(WalletFormatter.formatDecimals(v / 1000000, 2), "")
                8 -> Pair(WalletFormatter.formatDecimals(v / 1000000, 4), "M")
                9 -> Pair(WalletFormatter.formatDecimals(v / 1000000, 3), "M")
                10 -> Pair(WalletFormatter.formatDecimals(v / 1000000, 2), "M")
                11 -> Pair(WalletFormatter.formatDecimals(v / 1000000000, 4), "Bn")
                12 -> Pair(WalletFormatter.formatDecimals(v / 1000000000, 3), "Bn")
                13 -> Pair(WalletFormatter.formatDecimals(v / 1000000000, 2), "Bn")
                14 -> Pair(WalletFormatter.formatDecimals(v / 1000000000000, 4), "T")
                15 -> Pair(WalletFormatter.formatDecimals(v / 1000000000000, 3), "T")
                16 -> Pair(WalletFormatter.formatDecimals(v / 1000000000000, 2), "T")
                else -> Pair("", "")
            }
        }

    }

}
