/*
 * Models a fiat currency entry for a list row. Its bind loads an icon into img_icon with disk
 * caching and writes name and symbol into the name and ticker views. The companion object holds a
 * shared label constant.
 */
package io.changenow.nowtracker.data.model.norvero

import android.view.View
import android.widget.ImageView
import android.widget.TextView

import coil.api.load
import coil.request.CachePolicy

import io.changenow.nowtracker.R
import io.changenow.nowtracker.data.model.fiat_currency.FiatCurrencyItem

class FiatCoinItem(
    override val id: Int,
    override val name: String,
    override val symbol: String,
    val sign: String,
    val item: FiatCurrencyItem
) : BaseNorveRoItem {

    override fun bind(itemView: View) {
        // Same icon rule as NorveRoItem: NOWERC20 uses a fixed id.
        if (symbol == "NOWERC20") {
            itemView.findViewById<ImageView>(R.id.img_icon).load("https://s2.coinmarketcap.com/static/img/coins/64x64/%s.png".format(3893)) {
                diskCachePolicy(CachePolicy.ENABLED)
            }
        } else {
            // Every symbol other than NOWERC20 formats the item's own id into the same icon URL
            // template, so an id of 1 fills the placeholder with 1.
            itemView.findViewById<ImageView>(R.id.img_icon).load("https://s2.coinmarketcap.com/static/img/coins/64x64/%s.png".format(id)) {
                diskCachePolicy(CachePolicy.ENABLED)
            }
        }

        itemView.findViewById<TextView>(R.id.tv_name).text = name
        itemView.findViewById<TextView>(R.id.tv_ticker).text = symbol

    }

    /**
     * FIAT_LABEL is a single shared string constant whose value is Fiat.
     */
    companion object {
        val FIAT_LABEL = "Fiat"
    }

}
