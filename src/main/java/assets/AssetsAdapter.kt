/*
 * Binds asset items into search-coin rows. A fiat item takes a bundled drawable chosen by its fiat
 * type; any other item loads its image by ticker and id. Each tap hands the bound item to the
 * listener. Diff treats two rows as the same asset when both symbol and id match, and as unchanged
 * while the name matches, so a change only in other fields does not rebind the row.
 */
package assets

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import io.changenow.nowtracker.R
import io.changenow.nowtracker.data.model.norvero.BaseNorveRoItem
import io.changenow.nowtracker.data.model.norvero.FiatCoinItem
import io.changenow.nowtracker.data.model.fiat_currency.FiatCurrencyItem
import io.changenow.nowtracker.ui.screens.addManually.AssetsClickListener
import extensions.loadImageByTicker

/** Asset rows (icon, ticker, name); a tap picks the asset. */
class AssetsAdapter(private val listener: AssetsClickListener) :
    ListAdapter<BaseNorveRoItem, AssetsAdapter.Holder>(Diff) {
    class Holder(view: View) : RecyclerView.ViewHolder(view)

    object Diff : DiffUtil.ItemCallback<BaseNorveRoItem>() {
        override fun areItemsTheSame(oldItem: BaseNorveRoItem, newItem: BaseNorveRoItem) =
            oldItem.symbol == newItem.symbol && oldItem.id == newItem.id

        override fun areContentsTheSame(oldItem: BaseNorveRoItem, newItem: BaseNorveRoItem) =
            oldItem.name == newItem.name
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int) =
        Holder(LayoutInflater.from(parent.context).inflate(R.layout.item_search_coin, parent, false))

    override fun onBindViewHolder(holder: Holder, position: Int) {
        val item = getItem(position)
        val view = holder.itemView
        val icon = view.findViewById<ImageView>(R.id.iv_icon)
        // A fiat item is checked first because its icon comes from resources, not from the ticker
        // lookup.
        if (item is FiatCoinItem) {
            icon.setImageResource(FiatCurrencyItem.getResByFiatType(item.item.fiatCurrencyItem))
        } else {
            icon.loadImageByTicker(item.symbol, item.id)
        }
        view.findViewById<TextView>(R.id.tv_ticker).text = item.symbol
        view.findViewById<TextView>(R.id.tv_name).text = item.name
        // The listener is set again on every bind, so a recycled row reports the item it now
        // shows.
        view.setOnClickListener { listener.onAssetClick(item) }
    }
}
