/*
 * Describes one selectable fiat currency for a list. bind writes its flag icon, title and ticker
 * into a row view. The companion maps ticker strings to enum values and enum values to drawable
 * resources. bind depends on getResByFiatType, so the row layout must contain language_icon,
 * tv_title and tv_ticker.
 */
package io.changenow.nowtracker.data.model.fiat_currency

import android.view.View
import android.widget.ImageView
import android.widget.TextView
import io.changenow.nowtracker.R
import io.changenow.nowtracker.data.model.norvero.BaseWalletViewItem

class FiatCurrencyItem(
    val fiatCurrencyItem: FiatCurrencyItemTypes,
    val fiatTitle: String,
    val fiatTicker: String,
    val fiatSign: String
) : BaseWalletViewItem(), BaseFiatCurrencyItem {

    override fun bind(itemView: View) {
        val imgLang = itemView.findViewById<ImageView>(R.id.language_icon)
        // The icon comes from the enum value, not from fiatTicker.
        imgLang.setImageResource(getResByFiatType(fiatCurrencyItem))

        itemView.findViewById<TextView>(R.id.tv_title).text = fiatTitle

        itemView.findViewById<TextView>(R.id.tv_ticker).text = fiatTicker
    }

    companion object {

        /**
         * Matches by exact, case-sensitive enum name, so "USD" returns USD while "usd" returns
         * null.
         */
        fun getFiatEnumByStr(ticker: String): FiatCurrencyItemTypes? {
            for (item in FiatCurrencyItemTypes.values()) {
                if (item.name == ticker) {
                    return item
                }
            }
            return null
        }

        fun getResByFiatType(fiatCurrencyItem: FiatCurrencyItemTypes): Int {
            // The when covers every enum constant, so adding a constant to FiatCurrencyItemTypes
            // needs a new branch here.
            return when (fiatCurrencyItem) {
                FiatCurrencyItemTypes.USD -> R.drawable.ic_currency_usa
                FiatCurrencyItemTypes.EUR -> R.drawable.ic_currency_eu
                FiatCurrencyItemTypes.RUB -> R.drawable.ic_currency_ru
                FiatCurrencyItemTypes.GBP -> R.drawable.ic_currency_uk
                FiatCurrencyItemTypes.SEK -> R.drawable.ic_currency_sweden
                FiatCurrencyItemTypes.INR -> R.drawable.ic_currency_india
                FiatCurrencyItemTypes.CNY -> R.drawable.ic_currency_china
                FiatCurrencyItemTypes.HKD -> R.drawable.ic_currency_hong_kong
                FiatCurrencyItemTypes.JPY -> R.drawable.ic_currency_japan
                FiatCurrencyItemTypes.PKR -> R.drawable.ic_currency_pakistan
            }
        }
    }
}
