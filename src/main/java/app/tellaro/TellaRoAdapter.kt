/*
 * Shows a searchable list of coins, each row with an icon, ticker and name, and reports taps to a
 * listener. Two observable list properties hold the state: currencyList is the full set and
 * currenciesFiltered is what is displayed. Every assignment to either list refreshes the whole
 * view. The filter from getFilter matches queries against the full list and publishes the matches
 * into the displayed list, so currencyList must be set before filtering.
 */
package app.tellaro

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Filter
import android.widget.Filterable
import androidx.recyclerview.widget.RecyclerView
import app.brinetix.CoinListAdapter
import coil.load
import io.changenow.nowtracker.R
import io.changenow.nowtracker.data.model.norvero.BaseNorveRoItem
import io.changenow.nowtracker.data.model.norvero.NorveroItemBindable
import kotlin.properties.ObservableProperty
import kotlin.reflect.KProperty
import android.widget.ImageView
import android.widget.TextView

/**
 * Looked up by id on every access with no caching, so each bind runs one lookup per field.
 */
private val View.iv_icon get() = findViewById<ImageView>(R.id.iv_icon)
private val View.tv_ticker get() = findViewById<TextView>(R.id.tv_ticker)
private val View.tv_name get() = findViewById<TextView>(R.id.tv_name)

class TellaRoAdapter (
) : RecyclerView.Adapter<RecyclerView.ViewHolder>(), Filterable  {

    // Receives the tapped item; while null, taps do nothing.
    var itemClickListener : ((NorveroItemBindable) -> Unit)? = null
    var currencyList: List<BaseNorveRoItem> by CurrencyListObserver(listOf())
    var currenciesFiltered :List<BaseNorveRoItem> by CurrenciesFilteredObserver(listOf())

    inner class CurrencyListObserver(initialValue: List<BaseNorveRoItem>) :
        ObservableProperty<List<BaseNorveRoItem>>(initialValue) {
        override fun afterChange(
            property: KProperty<*>,
            oldValue: List<BaseNorveRoItem>,
            newValue: List<BaseNorveRoItem>
        ) {
            // Assigning through the delegate also fires the displayed list's observer, so a new
            // full list discards any earlier filter result.
            currenciesFiltered = newValue
            notifyDataSetChanged()
        }
    }
    inner class CurrenciesFilteredObserver(initialValue: List<BaseNorveRoItem>) :
        ObservableProperty<List<BaseNorveRoItem>>(initialValue) {
        override fun afterChange(
            property: KProperty<*>,
            oldValue: List<BaseNorveRoItem>,
            newValue: List<BaseNorveRoItem>
        ) {
            notifyDataSetChanged()
        }
    }

    override fun getFilter(): Filter {
        return TellaRoFilter()
    }

    override fun getItemCount(): Int {
        return currenciesFiltered.size
    }


    override fun onBindViewHolder(viewHolder: RecyclerView.ViewHolder, position: Int) {
        // The cast holds because onCreateViewHolder only creates CoinListAdapter.CoinViewHolder
        // instances.
        val holder = viewHolder as CoinListAdapter.CoinViewHolder

        val itemVM = currenciesFiltered[position]
        val norveRoModel = currenciesFiltered[position]
            if (norveRoModel.symbol == "NOWERC20") {
                // NOWERC20 has no icon of its own, a fixed CoinMarketCap id is used instead
                val iconUrl = "https://s2.coinmarketcap.com/static/img/coins/64x64/%s.png".format(3893)
                holder.itemView.iv_icon.load(iconUrl)

            } else {
                // The item id fills the %s slot of the icon address, and coil loads the image into
                // the row's view.
                val iconUrl = "https://s2.coinmarketcap.com/static/img/coins/64x64/%s.png".format(norveRoModel.id)
                holder.itemView.iv_icon.load(iconUrl)
            }

        holder.itemView.tv_ticker.text= norveRoModel.symbol
        holder.itemView.tv_name.text=norveRoModel.name
        // The lambda captures this position's item, and each bind replaces the listener, so a
        // recycled row reports its current item.
        holder.itemView.setOnClickListener { itemClickListener?.invoke(itemVM) } }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val view: View? = LayoutInflater.from(parent.context).inflate(R.layout.item_search_coin,parent,false)
        return CoinListAdapter.CoinViewHolder(view!!)
    }

    inner class TellaRoFilter  : Filter() {
        override fun performFiltering(charSequence: CharSequence): FilterResults {
            // Both the query and the fields are lowercased, so "bt" matches a BTC symbol. An empty
            // query returns the full list unchanged.
            val charString = charSequence.toString().lowercase()
            val filteredList = if (charString.isEmpty()) {
                currencyList
            } else {
                currencyList.filter {
                    (it.symbol
                        .lowercase()
                        .contains(charString)
                            ||
                            it.name
                                .lowercase()
                                .contains(charString))
                }
            }

            val filterResults = FilterResults()
            filterResults.values = filteredList
            return filterResults
        }

        override fun publishResults(
            charSequence: CharSequence,
            filterResults: FilterResults
        ) {
            // Android calls this on the main thread after performFiltering runs on a worker
            // thread, so the displayed list changes only here.
            currenciesFiltered = filterResults.values as List<BaseNorveRoItem>
            notifyDataSetChanged()
        }
    }
}
