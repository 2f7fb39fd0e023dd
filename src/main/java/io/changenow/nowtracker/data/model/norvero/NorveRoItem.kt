/*
 * Models a coin for a list row. Its bind fills the row with a disk-cached icon, name, ticker, fiat
 * price, abbreviated market cap, and a percentage change with a direction icon and color. Defaults
 * let an item be built from only id, name and symbol, and bind reads whatever values the mutable
 * fiatAmount and delta hold when it runs.
 */
package io.changenow.nowtracker.data.model.norvero

import android.view.View
import android.widget.ImageView
import android.widget.TextView

import androidx.core.content.res.ResourcesCompat

import coil.api.load
import coil.request.CachePolicy

import formatting.stripTrailingZeros
import formatting.to2Decimal

import app.tellaro.QuoteViewHolder.Companion.formatAbbreviated

import io.changenow.nowtracker.R

/**
 * fiatAmount and delta are var properties of a data class, so changing them also changes equals
 * and hashCode.
 */
data class NorveRoItem(
    override val id: Int,
    override val name: String,
    override val symbol: String,
    val maxSupply: Float = 0f,
    val circulatingSupply: Float = 0f,
    val cmcRank: Int = 1,
    val platform: NorveRoItemPlatform? = null,
    var fiatAmount: Float = 0f,
    val marketCap: Float = 0f,
    val fiatSign: String = "USD",
    var delta: Float = 0f
) : BaseNorveRoItem {

    override fun bind(itemView: View) {
        if (symbol == "NOWERC20") {
            itemView.findViewById<ImageView>(R.id.img_icon).load("https://s2.coinmarketcap.com/static/img/coins/64x64/%s.png".format(3893)) {
                diskCachePolicy(CachePolicy.ENABLED)
            }
        } else {
            itemView.findViewById<ImageView>(R.id.img_icon).load("https://s2.coinmarketcap.com/static/img/coins/64x64/%s.png".format(id)) {
                diskCachePolicy(CachePolicy.ENABLED)
            }
        }
        itemView.findViewById<TextView>(R.id.tv_name).text = name
        itemView.findViewById<TextView>(R.id.tv_ticker).text = symbol
        itemView.findViewById<TextView>(R.id.tv_fiat_amount).text = fiatAmount.stripTrailingZeros()
        itemView.findViewById<TextView>(R.id.tv_fiat_ticker).text = fiatSign

        // formatAbbreviated returns a pair: the first part is shown after the MCap prefix and the
        // second goes to the cap ticker view.
        formatAbbreviated(marketCap).let {
            itemView.findViewById<TextView>(R.id.tv_cap_amount).text = String.format("%s %s", "MCap", it.first)
            itemView.findViewById<TextView>(R.id.tv_cap_ticker).text = it.second
        }
        val deltaImage = itemView.findViewById<ImageView>(R.id.delta_image)
        // A delta of zero counts as a rise: 0 gives the green up icon, while -0.5 gives the red
        // down icon.
        deltaImage.setImageDrawable(if (delta >= 0) {
            deltaImage.context.getDrawable(R.drawable.ic_green_up)
        } else {
            deltaImage.context.getDrawable(R.drawable.ic_red_down)
        })

        val deltaView = itemView.findViewById<TextView>(R.id.tv_delta)
        deltaView.text = "${delta.to2Decimal(2)} %"
        // The text color uses the same sign test as the icon: accent for zero or above, textErr
        // below.
        deltaView.setTextColor(if (delta >= 0) {
            ResourcesCompat.getColor(deltaView.context.resources, R.color.colorAccent, null)
        } else {
            ResourcesCompat.getColor(deltaView.context.resources, R.color.textErr, null)
        })
    }


}
