/*
 * Builds the list of selectable fiat currencies: one item per FiatCurrencyItemTypes constant, each
 * with a localized title read through the resource loader, the enum name as its code and the
 * currency symbol from AppUtils.
 */
package app.settings

import app.repository.RegexResourceLoader
import app.util2.AppUtils
import io.changenow.nowtracker.R
import io.changenow.nowtracker.data.model.fiat_currency.FiatCurrencyItem
import io.changenow.nowtracker.data.model.fiat_currency.FiatCurrencyItemTypes

class FiatCurrencyProvider(private val loader: RegexResourceLoader) {

    /** One item per supported fiat, in FiatCurrencyItemTypes order. */
    fun getFiatCurrencies(): List<FiatCurrencyItem> = FiatCurrencyItemTypes.values().map {
        // The enum name serves both as the item's code and as the key passed to
        // AppUtils.currencySymbol.
        FiatCurrencyItem(it, loader.getString(titleRes(it)), it.name, AppUtils.currencySymbol(it.name))
    }

    /**
     * The when has no else branch, so Kotlin requires it to cover every enum constant. Adding a
     * fiat type will not compile until it has a title here.
     */
    private fun titleRes(type: FiatCurrencyItemTypes): Int = when (type) {
        FiatCurrencyItemTypes.USD -> R.string.fiat_usd
        FiatCurrencyItemTypes.EUR -> R.string.fiat_eur
        FiatCurrencyItemTypes.RUB -> R.string.fiat_rub
        FiatCurrencyItemTypes.GBP -> R.string.fiat_gbp
        FiatCurrencyItemTypes.SEK -> R.string.fiat_sek
        FiatCurrencyItemTypes.INR -> R.string.fiat_inr
        FiatCurrencyItemTypes.CNY -> R.string.fiat_cny
        FiatCurrencyItemTypes.HKD -> R.string.fiat_hkd
        FiatCurrencyItemTypes.JPY -> R.string.fiat_jpy
        FiatCurrencyItemTypes.PKR -> R.string.fiat_pkr
    }
}
