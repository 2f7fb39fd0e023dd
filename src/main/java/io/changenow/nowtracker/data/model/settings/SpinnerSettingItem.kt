/*
 * Binds the default-currency row. The icon comes from the fiat type, the title is fixed, and a
 * ticker label follows. A click reports the stored SettingItems value.
 */
package io.changenow.nowtracker.data.model.settings

import android.view.View
import android.widget.ImageView
import android.widget.TextView
import io.changenow.nowtracker.R
import io.changenow.nowtracker.data.model.fiat_currency.FiatCurrencyItemTypes
import app.util2.AppUtils

class SpinnerSettingItem(private val settingItem: SettingItems, private val fiatCurrency: FiatCurrencyItemTypes) : BaseSettingListItem {
    override fun bind(itemView: View, callback: (SettingItems) -> Unit) {
        itemView.findViewById<ImageView>(R.id.fiat_icon).setImageResource(io.changenow.nowtracker.data.model.fiat_currency.FiatCurrencyItem.getResByFiatType(fiatCurrency))
        itemView.findViewById<TextView>(R.id.tv_title).text = itemView.context.getString(R.string.settings_fiat_spinner)
        // Joins fiatCurrency's string form and the symbol AppUtils.currencySymbol gives for its
        // name, with one space between them.
        itemView.findViewById<TextView>(R.id.tv_ticker).text = String.format("%s %s", fiatCurrency, AppUtils.currencySymbol(fiatCurrency.name))
        itemView.setOnClickListener { callback(settingItem) }
    }
}
