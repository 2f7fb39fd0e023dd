/*
 * Shows coins and fiat currencies in a RecyclerView list that can be searched. Callers assign
 * tickers, which resets the visible list to the full set. The Filter then narrows it by query, or
 * on an empty query hides fiat items unless showFiatCoins is set. Binding picks an icon, an
 * optional network badge and the text, and it routes row taps to clickListener.
 */
package app.brinetix

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Filter
import android.widget.Filterable
import android.widget.ImageView
import android.widget.TextView

import androidx.recyclerview.widget.RecyclerView

import coil.load

import io.changenow.nowtracker.R
import io.changenow.nowtracker.data.model.norvero.BaseNorveRoItem
import io.changenow.nowtracker.data.model.norvero.NorveRoItem
import io.changenow.nowtracker.data.model.norvero.FiatCoinItem
import io.changenow.nowtracker.data.model.fiat_currency.FiatCurrencyItem

import kotlin.properties.ObservableProperty

/**
 * Filterable adapter for the coin search list
 */
class CoinListAdapter : RecyclerView.Adapter<CoinListAdapter.CoinViewHolder>(), Filterable {

    /**
     * Must be assigned before the first bind, because reading a lateinit property that was never
     * set throws.
     */
    lateinit var clickListener: (BaseNorveRoItem) -> Unit

    /**
     * Assigning this copies the new list into tickersFiltered as it is, so no filter or fiat
     * hiding applies until the next filter call.
     */
    var tickers: List<BaseNorveRoItem> by TickersObserver(listOf(), this)
    /**
     * Rows come only from this list, and each assignment triggers a full refresh.
     */
    private var tickersFiltered: List<BaseNorveRoItem> by TickersFilteredObserver(listOf(), this)

    /**
     * Read only by an empty-query filter. A non-empty query matches fiat items whatever this
     * holds.
     */
    var showFiatCoins = false

    override fun getItemCount() = tickersFiltered.size

    override fun onBindViewHolder(holder: CoinViewHolder, position: Int) {
        val item = tickersFiltered[position]
        // The listener is read when the row is bound, so reassigning it later affects only rows
        // bound after that.
        val clickCallback = clickListener
        val stubIcon = R.drawable.ic_icon_back

        when (item) {
            is FiatCoinItem -> {
                // A fiat symbol with no matching enum falls back to the stub icon.
                when (val fiatType = FiatCurrencyItem.Companion.getFiatEnumByStr(item.symbol)) {
                    null -> holder.itemView.findViewById<ImageView>(R.id.iv_icon).load(stubIcon)
                    else -> {
                        val image = FiatCurrencyItem.getResByFiatType(fiatType)
                        holder.itemView.findViewById<ImageView>(R.id.iv_icon).load(image)
                    }
                }
            }
            else -> {
                // The stub load is issued first, and then a remote load request for the same view
                // follows.
                holder.itemView.findViewById<ImageView>(R.id.iv_icon).load(stubIcon)
                if (item.symbol == "NOWERC20") {
                    holder.itemView.findViewById<ImageView>(R.id.iv_icon)
                        .load("https://s2.coinmarketcap.com/static/img/coins/64x64/3893.png")
                } else {
                    // The icon URL is built from the item's id, so a coin with id 1 requests
                    // .../64x64/1.png.
                    holder.itemView.findViewById<ImageView>(R.id.iv_icon)
                        .load("https://s2.coinmarketcap.com/static/img/coins/64x64/${item.id}.png")
                }
            }
        }

        // Network badge
        when (item) {
            is NorveRoItem -> {
                // TRX, ETH and BNB keep their symbol, "Fiat" becomes "FIAT", and a null or unknown
                // platform gives "", which hides the badge below.
                val network = when (item.platform?.symbol) {
                    "TRX" -> "TRX"
                    "ETH" -> "ETH"
                    "BNB" -> "BNB"
                    "Fiat" -> "FIAT"
                    else -> ""
                }
                if (network.isNullOrEmpty()) {
                    holder.itemView.findViewById<TextView>(R.id.tv_network).visibility = View.GONE
                } else {
                    holder.itemView.findViewById<TextView>(R.id.tv_network).apply {
                        visibility = View.VISIBLE
                        text = network
                        // Only TRX, ETH, BNB or Fiat reach here, so the else branch serves ETH.
                        setBackgroundResource(
                            when (item.platform?.symbol) {
                                "TRX" -> R.drawable.bg_trx_token
                                "BNB" -> R.drawable.bg_bnb_token
                                "Fiat" -> R.drawable.bg_fiat_token
                                else -> R.drawable.bg_eth_token
                            }
                        )
                    }
                }
            }
            is FiatCoinItem -> {
                holder.itemView.findViewById<TextView>(R.id.tv_network).apply {
                    visibility = View.VISIBLE
                    text = FiatCoinItem.FIAT_LABEL
                    setBackgroundResource(R.drawable.bg_fiat_token)
                }
            }
        }

        holder.itemView.findViewById<TextView>(R.id.tv_ticker).text = item.symbol
        holder.itemView.findViewById<TextView>(R.id.tv_name).text = item.name
        holder.itemView.setOnClickListener { clickCallback(item) }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): CoinViewHolder {
        val inflatedView =
            LayoutInflater.from(parent.context).inflate(R.layout.item_search_coin, parent, false)
        return CoinViewHolder(inflatedView)
    }

    override fun getFilter(): Filter {
        return CoinFilter()
    }

    class CoinViewHolder(view: View) : RecyclerView.ViewHolder(view) {
        companion object {
            const val viewType = 0
        }
    }

    /**
     * Android runs performFiltering on a worker thread and publishResults on the UI thread. Only
     * the UI thread assigns tickersFiltered.
     */
    inner class CoinFilter : Filter() {
        override fun performFiltering(charSequence: CharSequence): FilterResults {
            val filterResults = FilterResults()
            // An empty query keeps every non-fiat item, and it keeps fiat items too only when
            // showFiatCoins is true.
            val filtered = if (charSequence.isEmpty()) {
                tickers.filter { (showFiatCoins && it is FiatCoinItem) || it !is FiatCoinItem }
            } else {
                // Matching is case-insensitive on symbol or name, so "eth" matches a symbol "ETH"
                // or a name "Tether".
                tickers.filter {
                    it.symbol.contains(
                        charSequence,
                        ignoreCase = true
                    ) or it.name.contains(
                        charSequence,
                        ignoreCase = true
                    )
                }
            }
            filterResults.values = filtered
            return filterResults
        }

        override fun publishResults(
            charSequence: CharSequence,
            filterResults: FilterResults
        ) {
            // Assigning this already triggers a refresh through TickersFilteredObserver.
            tickersFiltered = filterResults.values as List<NorveRoItem>
            notifyDataSetChanged()
        }
    }

    inner class TickersObserver(
        initialValue: List<BaseNorveRoItem>,
        val adapter: CoinListAdapter
    ) :
        ObservableProperty<List<BaseNorveRoItem>>(initialValue) {
        override fun afterChange(
            property: kotlin.reflect.KProperty<*>,
            oldValue: List<BaseNorveRoItem>,
            newValue: List<BaseNorveRoItem>
        ) {
            // Resets the visible rows to the full new list. This assignment also fires
            // TickersFilteredObserver.
            this.adapter.tickersFiltered = newValue
            this.adapter.notifyDataSetChanged()
        }
    }

    inner class TickersFilteredObserver(
        initialValue: List<BaseNorveRoItem>,
        val adapter: CoinListAdapter
    ) :
        ObservableProperty<List<BaseNorveRoItem>>(initialValue) {
        override fun afterChange(
            property: kotlin.reflect.KProperty<*>,
            oldValue: List<BaseNorveRoItem>,
            newValue: List<BaseNorveRoItem>
        ) {
            this.adapter.notifyDataSetChanged()
        }
    }
}
