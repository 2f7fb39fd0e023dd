/*
 * Paged adapter for stock rows. Diff tells the list which rows stand for the same stock and
 * whether their contents changed. Each bind fills the logo, symbol, name and price, and passes a
 * click with the row's item to the listener.
 */
package stocks

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.paging.PagingDataAdapter
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.RecyclerView
import coil.api.load
import io.changenow.nowtracker.R
import io.changenow.nowtracker.data.model.api.eodhd.StockItemInfo
import io.changenow.nowtracker.ui.screens.stocks.StockClickListener
import java.util.Locale

/** Stock rows: logo, symbol, name and last close; a click opens the stock. */
class StocksAdapter(private val listener: StockClickListener) :
    PagingDataAdapter<StockItemInfo, StocksAdapter.Holder>(Diff) {
    class Holder(view: View) : RecyclerView.ViewHolder(view)

    object Diff : DiffUtil.ItemCallback<StockItemInfo>() {
        /**
         * Identity is the code alone, so a stock whose price changes keeps its row and is rebound,
         * while contents are compared with equals.
         */
        override fun areItemsTheSame(oldItem: StockItemInfo, newItem: StockItemInfo) = oldItem.code == newItem.code
        override fun areContentsTheSame(oldItem: StockItemInfo, newItem: StockItemInfo) = oldItem == newItem
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int) =
        Holder(LayoutInflater.from(parent.context).inflate(R.layout.item_stock, parent, false))

    override fun onBindViewHolder(holder: Holder, position: Int) {
        // getItem gives null for a position not loaded yet; the recycled row then keeps whatever
        // an earlier bind drew.
        val item = getItem(position) ?: return
        val view = holder.itemView
        // The code is upper-cased with the root locale, so "aapl" asks for the same logo name
        // "AAPL" whatever the device language.
        view.findViewById<ImageView>(R.id.img_icon).load(
            String.format("https://eodhistoricaldata.com/img/logos/US/%s.png", item.code.uppercase(Locale.ROOT))
        )
        view.findViewById<TextView>(R.id.tv_ticker).text = item.code
        view.findViewById<TextView>(R.id.tv_code).text = item.name
        // Locale.US keeps a point as decimal separator with two places: a price of 187.5 shows as
        // $187.50.
        view.findViewById<TextView>(R.id.tv_fiat_amount).text = String.format(Locale.US, "$%.2f", item.price)
        view.setOnClickListener { listener.onStockClick(item) }
    }
}
