/*
 * Lets a fiat currency entry fill a list row view itself.
 */
package io.changenow.nowtracker.data.model.fiat_currency

import android.view.View

interface BaseFiatCurrencyItem {
    fun bind(itemView: View)
}
