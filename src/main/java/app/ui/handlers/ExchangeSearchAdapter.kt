/*
 * Shows exchange plugins as a searchable RecyclerView list of rows, each with an icon and a name,
 * and reports the tapped plugin through clickListener. Assigning exchanges resets the visible list
 * to that data. A search runs through ExchangeFilter, which matches names against the registered
 * plugins in Exchanges rather than against exchanges, and then swaps the visible list. Rows always
 * draw from the filtered list.
 */
package app.ui.handlers

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Filter
import android.widget.Filterable
import android.widget.ImageView
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import io.changenow.nowtracker.R
import io.changenow.nowtracker.features.exchangeconnections.BaseExchangePlugin
import io.changenow.nowtracker.features.exchangeconnections.connections.Exchanges
import kotlin.properties.Delegates

class ExchangeSearchAdapter :
    RecyclerView.Adapter<ExchangeSearchAdapter.ExchangeViewHolder>(),
    Filterable {

    /**
     * Assigning a new list replaces the visible list and drops any active search result, so a
     * query must be run again after new data arrives.
     */
    var exchanges: List<BaseExchangePlugin<*, *>> by Delegates.observable(listOf()) { _, _, value ->
        filtered = value
        notifyDataSetChanged()
    }

    private var filtered: List<BaseExchangePlugin<*, *>> by Delegates.observable(listOf()) { _, _, _ ->
        notifyDataSetChanged()
    }

    /**
     * This must be set before the first bind, because onBindViewHolder reads it and the lateinit
     * property throws if it is still unassigned.
     */
    lateinit var clickListener: (BaseExchangePlugin<*, *>) -> Unit

    override fun getFilter(): Filter {
        return ExchangeFilter()
    }

    override fun getItemCount(): Int {
        return filtered.size
    }

    override fun onBindViewHolder(holder: ExchangeViewHolder, position: Int) {
        val exchange = filtered[position]
        // The listener is captured at bind time, so each row keeps the callback that was current
        // when it was bound.
        val listener = clickListener
        holder.itemView.apply {
            findViewById<ImageView>(R.id.iv_icon).setBackgroundResource(exchange.icon)
            findViewById<TextView>(R.id.tv_name).text = exchange.name
            setOnClickListener { listener(exchange) }
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ExchangeViewHolder {
        val view =
            LayoutInflater.from(parent.context).inflate(R.layout.item_search_exchange, parent, false)
        return ExchangeViewHolder(view)
    }

    class ExchangeViewHolder(view: View) : RecyclerView.ViewHolder(view)

    inner class ExchangeFilter : Filter() {
        override fun performFiltering(constraint: CharSequence): FilterResults {
            val returnObj = FilterResults()
            // Always filters against the full set of registered exchange plugins
            val results: List<BaseExchangePlugin<*, *>> = if (constraint.isEmpty()) {
                // An empty query shows every registered plugin, even ones that were never assigned
                // to exchanges.
                Exchanges.plugins.values.toList()
            } else {
                val resultList = ArrayList<BaseExchangePlugin<*, *>>()
                for (row in Exchanges.plugins.values.toList()) {
                    // The match is a case-insensitive substring test, so the query "alp" matches
                    // the name "Alpha Exchange".
                    if (row.name.contains(constraint, ignoreCase = true) || row.name.contains(
                            constraint, ignoreCase = true
                        )
                    ) {
                        resultList.add(row)
                    }
                }
                resultList
            }
            returnObj.values = results
            return returnObj
        }

        /**
         * Filter calls this on the UI thread after performFiltering has finished in the
         * background.
         */
        override fun publishResults(constraint: CharSequence, results: FilterResults) {
            filtered = results.values as List<BaseExchangePlugin<*, *>>
            notifyDataSetChanged()
        }
    }

}
